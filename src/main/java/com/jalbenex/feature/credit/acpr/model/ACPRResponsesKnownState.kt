package com.jalbenex.feature.credit.acpr.model

/**
 * Both cases carry a response and its eligibility and differ only in type, so shared fields read
 * the same while a when can tell Known from ResetByUser.
 */
sealed class ACPRResponsesKnownState(
    open val response: ACPRResponse,
    open val eligibility: Eligibility,
) : ACPRResponseState() {

    data class Known(
        override val response: ACPRResponse,
        override val eligibility: Eligibility,
    ) : ACPRResponsesKnownState(response, eligibility)

    data class ResetByUser(
        override val response: ACPRResponse,
        override val eligibility: Eligibility,
    ) : ACPRResponsesKnownState(response, eligibility)
}
