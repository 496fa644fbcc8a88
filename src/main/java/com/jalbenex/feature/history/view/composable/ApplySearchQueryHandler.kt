/*
 * Turns a search query into a filter change: each call wraps the query in a
 * SearchTextFilterApplier and hands it, with the current UI state and the apply callback, to
 * invokeApplyFilters.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryFilters

internal class ApplySearchQueryHandler(
    private val state: HistoryUIState,
    private val onApply: (HistoryFilters) -> Unit,
) : (String) -> Unit {

    override fun invoke(query: String) {
        applySearchQuery(query)
    }

    private fun applySearchQuery(query: String) {
        invokeApplyFilters(
            state,
            onApply,
            SearchTextFilterApplier(query)
        )
    }
}
