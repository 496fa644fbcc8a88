/*
 * Holds the fourteen string values sent to update a recurring transaction, including both
 * programActionId and programId, all fixed at construction. Equality, hashing and the text form
 * each use every field in the same alphabetical order, so any added field must go into all three.
 */
package com.jalbenex.feature.account.repository.model

class UpdateRecurringTransactionRequest(
    val amount: String,
    val currency: String,
    val dateEnd: String,
    val description: String,
    val emitterId: String,
    val emitterType: String,
    val nextOccurrence: String,
    val nextPayment: String,
    val programActionId: String,
    val programId: String,
    val recipient: String,
    val recurringActionType: String,
    val recurringType: String,
    val status: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another type returns false before any field is read; after that, fields are
        // checked in order and the first differing string ends the check.
        if (other !is UpdateRecurringTransactionRequest) return false

        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (dateEnd != other.dateEnd) return false
        if (description != other.description) return false
        if (emitterId != other.emitterId) return false
        if (emitterType != other.emitterType) return false
        if (nextOccurrence != other.nextOccurrence) return false
        if (nextPayment != other.nextPayment) return false
        if (programActionId != other.programActionId) return false
        if (programId != other.programId) return false
        if (recipient != other.recipient) return false
        if (recurringActionType != other.recurringActionType) return false
        if (recurringType != other.recurringType) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded as result = 31 * result + hash, starting from amount; with amount
        // hashing to 1 and currency to 4, the value after the next line is 35.
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + dateEnd.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + emitterId.hashCode()
        result = 31 * result + emitterType.hashCode()
        result = 31 * result + nextOccurrence.hashCode()
        result = 31 * result + nextPayment.hashCode()
        result = 31 * result + programActionId.hashCode()
        result = 31 * result + programId.hashCode()
        result = 31 * result + recipient.hashCode()
        result = 31 * result + recurringActionType.hashCode()
        result = 31 * result + recurringType.hashCode()
        // Products may overflow Int and wrap, yet equal requests still get equal hashes because
        // the same steps run on the same strings.
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        // The text lists every field by name, in declaration order.
        return "UpdateRecurringTransactionRequest(amount=$amount, currency=$currency, dateEnd=$dateEnd, description=$description, emitterId=$emitterId, emitterType=$emitterType, nextOccurrence=$nextOccurrence, nextPayment=$nextPayment, programActionId=$programActionId, programId=$programId, recipient=$recipient, recurringActionType=$recurringActionType, recurringType=$recurringType, status=$status)"
    }


}
