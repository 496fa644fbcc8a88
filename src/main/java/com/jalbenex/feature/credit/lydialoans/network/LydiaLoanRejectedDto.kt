/*
 * Gson-mapped rejection payload with a code, an error text and an optional maximum amount,
 * compared field by field; hashCode combines the same three fields so equal instances hash alike.
 */
package com.jalbenex.feature.credit.lydialoans.network

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class LydiaLoanRejectedDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("max_amount")
    val maxAmount: Float?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaLoanRejectedDto) return false

        if (code != other.code) return false
        if (error != other.error) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + error.hashCode()
        // A null maxAmount adds 0, the same as 0.0f would; equals still tells the two apart.
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${NativeHelper.get(22262)}$code, error=$error, maxAmount=$maxAmount)"
    }

}
