/*
 * Builds a HistoryFilters transformation that changes only the amount type, for use with
 * updateFiltersState as done in AmountTypeSelectedAction.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryAmountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class AmountTypeFilterUpdate(
    private val amountFilterType: HistoryAmountFilter.HistoryAmountFilterType,
    private val uiState: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {

    override fun invoke(filters: HistoryFilters): HistoryFilters = filters.run {
        // The amount filter is read from the current uiState, not from the argument, while every
        // other field of the result is copied from the argument.
        val amountFilter = uiState.value.historyFilters.amountFilter
        copy(amountFilter = amountFilter.copy(amountType = amountFilterType))
    }
}
