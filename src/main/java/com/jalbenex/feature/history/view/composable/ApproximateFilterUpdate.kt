/*
 * Builds a HistoryFilters transformation that sets isApproximateAmount on the amount filter and
 * keeps every other filter from the argument.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class ApproximateFilterUpdate(
    private val approximate: Boolean,
    private val uiState: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {

    override fun invoke(historyFilters: HistoryFilters): HistoryFilters = historyFilters.run {
        // The amount filter comes from uiState, so its other fields follow the UI state even when
        // the argument differs.
        val amountFilter = uiState.value.historyFilters.amountFilter
        copy(amountFilter = amountFilter.copy(isApproximateAmount = approximate))
    }
}
