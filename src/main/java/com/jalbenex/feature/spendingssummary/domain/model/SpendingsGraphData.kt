/*
 * Bundles a spendings summary with its filter state and its cents and name display settings for
 * the graph. It exposes the summary's config id as the state's count.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import kotlin.math.abs

data class SpendingsGraphData(
    val spendingsSummary: SpendingsSummary,
    val filtersState: SpendingsSummaryFiltersState,
    val displayCents: Boolean,
    val displayName: String,
) : SpendingsSummaryState {
    override val count: Int
        get() = spendingsSummary.configId

    /**
     * True when at least five periods have a nonzero total, positive or negative. For example,
     * totals [0, -3, 5, 0, 2, 1, 4] have five nonzero values and pass.
     */
    fun hasMinimumPeriods(): Boolean =
        spendingsSummary.periods.count { abs(it.totalAmount) > 0f } >= 5
}
