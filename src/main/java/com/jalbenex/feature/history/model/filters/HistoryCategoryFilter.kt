/*
 * Holds the spending categories chosen for a history search and passes them unchanged into a
 * PFMDetailFilter condition.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryCategoryFilter(
    val categories: List<SpendingsCategory> = listOf()
) : HistoryFilter {

    /**
     * An empty category list still yields a condition.
     */
    fun toPFMDetailFilter(): HistoryElasticSearchCondition.PFMDetailFilter {
        return HistoryElasticSearchCondition.PFMDetailFilter(
            categories = categories)
    }
}
