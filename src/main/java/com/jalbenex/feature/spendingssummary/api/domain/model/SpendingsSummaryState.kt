package com.jalbenex.feature.spendingssummary.api.domain.model

/**
 * Implemented by SpendingsGraphData (domain.model); count is the summary's config id.
 */
interface SpendingsSummaryState {
    val count: Int
}
