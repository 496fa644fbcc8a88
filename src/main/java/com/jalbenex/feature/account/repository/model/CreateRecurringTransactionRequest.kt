/*
 * Holds the fourteen string values describing a recurring transaction to create, all fixed at
 * construction. Equality, hashing and the text form each cover every field, so two requests built
 * from identical strings compare equal and hash alike. Adding or removing a field means updating
 * all three methods together.
 */
package com.jalbenex.feature.account.repository.model

class CreateRecurringTransactionRequest(
    val nextPayment: String,
    val nextOccurrence: String,
    val recurringType: String,
    val recurringActionType: String,
    val recipient: String,
    val recipientType: String,
    val amount: String,
    val currency: String,
    val status: String,
    val description: String,
    val dateEnd: String,
    val programActionId: String,
    val emitterType: String,
    val emitterId: String,
) {
    /**
     * Compares field by field with String content equality and returns false at the first
     * mismatch; an object of another type returns false before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateRecurringTransactionRequest) return false

        if (nextPayment != other.nextPayment) return false
        if (nextOccurrence != other.nextOccurrence) return false
        if (recurringType != other.recurringType) return false
        if (recurringActionType != other.recurringActionType) return false
        if (recipient != other.recipient) return false
        if (recipientType != other.recipientType) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (dateEnd != other.dateEnd) return false
        if (programActionId != other.programActionId) return false
        if (emitterType != other.emitterType) return false
        if (emitterId != other.emitterId) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field is a non-null String, so each hashCode call needs no null check.
        var result = nextPayment.hashCode()
        // Each step multiplies the running value by 31 before adding the next field hash, so order
        // matters: if nextPayment hashes to 2 and nextOccurrence to 3, the value here is 65, but
        // 95 if the two are swapped; Int overflow simply wraps.
        result = 31 * result + nextOccurrence.hashCode()
        result = 31 * result + recurringType.hashCode()
        result = 31 * result + recurringActionType.hashCode()
        result = 31 * result + recipient.hashCode()
        result = 31 * result + recipientType.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + dateEnd.hashCode()
        result = 31 * result + programActionId.hashCode()
        result = 31 * result + emitterType.hashCode()
        result = 31 * result + emitterId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateRecurringTransactionRequest(nextPayment=$nextPayment, nextOccurrence=$nextOccurrence, recurringType=$recurringType, recurringActionType=$recurringActionType, recipient=$recipient, recipientType=$recipientType, amount=$amount, currency=$currency, status=$status, description=$description, dateEnd=$dateEnd, programActionId=$programActionId, emitterType=$emitterType, emitterId=$emitterId)"
    }

}
