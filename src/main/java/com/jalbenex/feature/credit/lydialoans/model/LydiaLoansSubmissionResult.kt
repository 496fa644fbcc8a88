/*
 * Outcome of a loan submission: either the accepted loan or the rejection details.
 */
package com.jalbenex.feature.credit.lydialoans.model

sealed class LydiaLoansSubmissionResult {
    data class Accepted(
        val data: LydiaLoanAccepted,
    ) : LydiaLoansSubmissionResult()

    data class Rejected(
        val data: LydiaLoanRejected,
    ) : LydiaLoansSubmissionResult()
}
