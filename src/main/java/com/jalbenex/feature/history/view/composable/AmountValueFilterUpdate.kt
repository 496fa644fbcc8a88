/*
 * Builds a HistoryFilters transformation that sets the selected amount of the amount filter and
 * keeps the other filters from the argument.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class AmountValueFilterUpdate(
    private val value: Float,
    private val uiState: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {

    override fun invoke(historyFilters: HistoryFilters): HistoryFilters = historyFilters.run {
        val amountFilter = uiState.value.historyFilters.amountFilter
        // A zero amount clears the amount filter
        val valueOrNull = if (value == 0f) null else value
        // For example, 12.5f is stored as 12.5f and 0f is stored as null, and the amount filter
        // being copied comes from uiState rather than from the argument.
        copy(amountFilter = amountFilter.copy(selectedAmount = valueOrNull))
    }
}
