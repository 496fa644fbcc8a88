/*
 * Gson-mapped loan payload holding an amount and an id, with hand-written value equality over both
 * fields.
 */
package com.jalbenex.feature.credit.lydialoans.network

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class LydiaLoanDto (
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("id")
    val id: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaLoanDto) return false

        if (amount != other.amount) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Seeds with amount, then result = 31 * result + id hash; amount 5 with id hash 2 gives 157.
     */
    override fun hashCode(): Int {
        var result = amount
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeHelper.get(420)}$amount, id=$id)"
    }

}
