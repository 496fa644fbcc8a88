/*
 * Receives the selected card IDs and whether all cards are selected, and passes them in reversed
 * order to ItemsChangedFilterUpdate to update the filters state.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class ItemsChangedAction(private val uiState: MutableState<HistoryFiltersUIState>) :
    (List<String>, Boolean) -> Unit {

    override fun invoke(cardIds: List<String>, allCardsSelected: Boolean) =
        uiState.updateFiltersState(ItemsChangedFilterUpdate(allCardsSelected, cardIds, uiState))
}
