/*
 * Wraps a reset of the history filters in a no-argument callback bound to a flag state and the
 * filters UI state.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

class ResetFiltersAction(
    private val flagState: MutableState<Boolean>,
    private val uiState: MutableState<HistoryFiltersUIState>

) : () -> Unit {

    override fun invoke() = resetHistoryFilters()

    /**
     * The two arguments resolve to the two-parameter resetHistoryFilters function outside this
     * class, so this is not recursion.
     */
    private fun resetHistoryFilters() = resetHistoryFilters(flagState, uiState)
}
