/*
 * Replaces the search filter with the given text, keeping the other filter fields.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistorySearchFilter

internal class SearchTextFilterApplier(
    private val text: String,
) : (HistoryFilters) -> HistoryFilters {
    override fun invoke(filters: HistoryFilters): HistoryFilters =
        filters.copy(
            searchFilter = HistorySearchFilter(text.takeIf { it.isNotEmpty() }),
        )
}
