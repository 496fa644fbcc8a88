/*
 * Turns slider moves into filter-state updates by storing the slider position as the month index.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

internal class HistoryFiltersSliderValueChange(
    private val state: MutableState<HistoryFiltersUIState>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // toInt truncates, so a slider position of 2.9 stores month index 2.
        state.updateFiltersState { filters ->
            filters.copy(
                monthIndex = value.toInt()
            )
        }
    }
}
