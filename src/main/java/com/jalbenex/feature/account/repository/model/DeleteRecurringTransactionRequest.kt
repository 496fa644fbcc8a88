/*
 * Wraps the single program action id of a recurring transaction to delete, compared and hashed by
 * that string alone.
 */
package com.jalbenex.feature.account.repository.model

class DeleteRecurringTransactionRequest(
    val programActionId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteRecurringTransactionRequest) return false

        if (programActionId != other.programActionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegating to the id's own hash keeps equal ids hashing alike.
        return programActionId.hashCode()
    }

    override fun toString(): String {
        return "DeleteRecurringTransactionRequest(programActionId=$programActionId)"
    }

}
