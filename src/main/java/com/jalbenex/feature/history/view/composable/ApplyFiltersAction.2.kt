package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState

internal class ApplyFiltersAction(
    private val onApply: (HistoryFilters) -> Unit,
    private val state: MutableState<HistoryFiltersUIState>
) : () -> Unit {
    override fun invoke() {
        // Filters are read when the action runs, not when it is built, so the latest selection is
        // applied.
        onApply(state.readUiStateValue().filters)
    }
}
