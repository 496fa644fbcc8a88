/*
 * Derives display flags and a spendable amount from two credit lines, the instant-loan line and
 * the default line, plus an optional credit line account. Each flag is recomputed from the status
 * fields on every read. availableAmount is the exception: it is computed once, when the object is
 * built. canCoverAmount follows the same priority as availableAmount: first an open default line,
 * then an open instant loan, then a pending signature.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus

/**
 * creditLineAccount is carried as given; no property or method in this class reads it.
 */
data class CreditLineSubscriptionState(
    val creditLineAccount: CreditLineAccount?,
    val instantLoanAsCreditLine: CreditLine,
    val defaultCreditLine: CreditLine,
) {
    val isWaitingForDocuments: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WAITING_FOR_DOCUMENTS
                || defaultCreditLine.status == CreditLineEligibilityStatus.WAITING_FOR_DOCUMENTS

    val isWithdrawalPeriod: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD
                || defaultCreditLine.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD

    val isProcessing: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.PROCESSING
                || defaultCreditLine.status == CreditLineEligibilityStatus.PROCESSING

    val isDefaultLineOpen: Boolean
        get() = defaultCreditLine.status == CreditLineEligibilityStatus.OPEN

    val isInstantLoanOpen: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.OPEN

    /**
     * Counts WAITING_FOR_SIGNATURE as in progress, unlike isDefaultLineInProgress, which checks
     * only PROCESSING and WITHDRAWAL_PERIOD on the default line.
     */
    val isInProgress: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.PROCESSING
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WAITING_FOR_SIGNATURE

    val isWaitingForSignature: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WAITING_FOR_SIGNATURE

    val isDefaultLineInProgress: Boolean
        get() = defaultCreditLine.status == CreditLineEligibilityStatus.PROCESSING
                || defaultCreditLine.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD

    /**
     * Groups seven instant-loan statuses, including VALIDATING, WAITING_FOR_KYC and
     * INVALID_DOCUMENTS; the default line's status is not checked here.
     */
    val isClosedOrRejected: Boolean
        get() = instantLoanAsCreditLine.status == CreditLineEligibilityStatus.REJECTED
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.VALIDATING
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.CANCELED
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.WAITING_FOR_KYC
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.INVALID_DOCUMENTS
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.SUSPENDED
                || instantLoanAsCreditLine.status == CreditLineEligibilityStatus.CLOSED

    // Open default line wins over an open instant loan; a pending signature falls back to the approved amount
    val availableAmount = when {
        isDefaultLineOpen -> defaultCreditLine.availableCreditBalance
        isInstantLoanOpen -> instantLoanAsCreditLine.availableCreditBalance
        // A null approved amount yields 0, so with a pending signature and no approved amount the
        // available amount is 0.0f.
        isWaitingForSignature -> instantLoanAsCreditLine.approvedAmount?.toFloat() ?: 0.0f
        else -> 0.0f
    }

    /**
     * When neither line is open and no signature is pending, any amount is accepted. With a
     * pending signature, the approved amount is passed through toInt before the comparison, so
     * approved 1000 covers a request of 1000 but not 1000.5. A null approved amount gives false.
     */
    fun canCoverAmount(requestedAmount: Float): Boolean =
        when {
            isDefaultLineOpen -> defaultCreditLine.availableCreditBalance >= requestedAmount
            isInstantLoanOpen -> instantLoanAsCreditLine.availableCreditBalance >= requestedAmount
            !isWaitingForSignature -> true
            else -> instantLoanAsCreditLine.approvedAmount?.toInt()?.let { it >= requestedAmount }
                ?: false
        }
}
