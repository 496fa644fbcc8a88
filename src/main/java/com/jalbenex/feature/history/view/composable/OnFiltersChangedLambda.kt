/*
 * A (HistoryFilters) -> Unit that ignores the filters it receives.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.history.model.filters.HistoryFilters

internal class OnFiltersChangedLambda : (HistoryFilters) -> Unit {
    override fun invoke(filters: HistoryFilters) = Unit
}
