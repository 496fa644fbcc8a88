/*
 * Scoring eligibility state; only Eligible sets eligibleForScoring to true, while Ineligible and
 * ReRequesting keep the false default.
 */
package com.jalbenex.feature.credit.lydialoans.model

sealed class LydiaLoanScoringEligibility(
    val eligibleForScoring: Boolean = false,
) {
    object Eligible : LydiaLoanScoringEligibility(eligibleForScoring = true)

    object Ineligible : LydiaLoanScoringEligibility()

    object ReRequesting : LydiaLoanScoringEligibility()
}
