/*
 * Credit line statuses, each paired with the exact text label used when status strings are read
 * and written.
 */
package com.jalbenex.feature.creditline.model

enum class CreditLineEligibilityStatus(val label: String) {
    WAITING_FOR_SIGNATURE("PreAcceptedWaitingForSignature"),
    WAITING_FOR_KYC("WaitingForKYC"),
    PROCESSING("Processing"),
    VALIDATING("Validating"),
    OPEN("Open"),
    REJECTED("Rejected"),
    CANCELED("Canceled"),
    WITHDRAWAL_PERIOD("WithdrawalPeriod"),
    INVALID_DOCUMENTS("InvalidDocuments"),
    SUSPENDED("Suspended"),
    CLOSED("Closed"),
    UNINITIALIZED("Uninitialized"),
    WAITING_FOR_DOCUMENTS("WaitingForDocumentsOc");

    companion object {
        /**
         * Matches the label exactly and case-sensitively; an unknown string makes first throw
         * NoSuchElementException instead of returning a default.
         */
        fun fromLabel(label: String): CreditLineEligibilityStatus = values().first { it.label == label }
    }
}
