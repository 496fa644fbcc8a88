/*
 * A single stateless instance that returns the filters with both date bounds set to null, leaving
 * every other filter field unchanged.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters

internal object ClearDateFilterApplier :
    (HistoryFilters) -> HistoryFilters {
    override fun invoke(filters: HistoryFilters) =
        filters.copy(dateFilter = HistoryDateFilter(null, null))
}
