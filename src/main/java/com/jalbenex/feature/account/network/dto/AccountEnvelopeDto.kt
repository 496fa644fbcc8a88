/*
 * Carries a recurring transaction id and an integer amount, which Gson fills from the snake_case
 * JSON keys named in the annotations.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class AccountEnvelopeDto(
    @SerializedName("recurring_transaction_id")
        var recurringTransactionId: Int,

    @SerializedName("amount")
        var amount: Int
) {
    override fun toString(): String {
        return NativeHelper.decode(9843) + recurringTransactionId + ", amount=" + amount + ")"
    }
}
