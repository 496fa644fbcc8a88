/*
 * Gson-mapped search response that keeps only the "total" field, with equality, hashing and text
 * form all based on that one count.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.data.network

import com.google.gson.annotations.SerializedName
import app.strings.O

class AccountCardTransactionHistoryDto {
    @SerializedName("total")
    var total: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AccountCardTransactionHistoryDto)
            return false
        return total == other.total
    }

    /**
     * Returning total itself keeps hashCode in line with equals, which compares only total.
     */
    override fun hashCode(): Int = total

    override fun toString(): String = O.a(723) + total + ")"

}
