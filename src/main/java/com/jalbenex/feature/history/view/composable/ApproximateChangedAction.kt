/*
 * Turns a Boolean change of the approximate-amount setting into a filters state update through an
 * ApproximateFilterUpdate bound to the same uiState.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class ApproximateChangedAction(private val uiState: MutableState<HistoryFiltersUIState>) :
    (Boolean) -> Unit {

    override fun invoke(approximate: Boolean) =
        uiState.updateFiltersState(ApproximateFilterUpdate(approximate, uiState))
}
