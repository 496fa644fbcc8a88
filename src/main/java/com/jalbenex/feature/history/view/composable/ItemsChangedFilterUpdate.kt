/*
 * Builds a HistoryFilters transformation that replaces the card selection in the card filter and
 * keeps every other filter from the argument.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class ItemsChangedFilterUpdate(
    private val allCardsSelected: Boolean,
    private val cardIds: List<String>,
    private val uiState: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {

    override fun invoke(historyFilters: HistoryFilters): HistoryFilters = historyFilters.run {
        val cardFilter = uiState.value.historyFilters.lydiaCardFilter
        // When all cards are selected the stored ID list is empty, so ["a","b"] with true stores
        // an empty list, while with false the list is stored as given; the card filter itself is
        // read from uiState.
        val filter = cardFilter.copy(
            areAllCardsSelected = allCardsSelected,
            cardIDs = if (allCardsSelected) emptyList() else cardIds
        )
        copy(lydiaCardFilter = filter)
    }
}
