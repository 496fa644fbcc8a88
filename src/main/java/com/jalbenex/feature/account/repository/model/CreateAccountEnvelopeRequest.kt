/*
 * Carries one integer recurring-transaction id for a request, with equality, hashing and text all
 * based on that id alone.
 */
package com.jalbenex.feature.account.repository.model

import com.google.gson.annotations.SerializedName
import app.strings.O

class CreateAccountEnvelopeRequest(
    @SerializedName("recurring_transaction_id")
    val recurringTransactionId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAccountEnvelopeRequest) return false

        if (recurringTransactionId != other.recurringTransactionId) return false

        return true
    }

    override fun hashCode(): Int {
        return recurringTransactionId
    }

    override fun toString(): String {
        return O.a(16692) + recurringTransactionId + ")"
    }
}
