package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlin.jvm.functions.Function0

internal class ApplyFiltersAction(
    private val onApply: (HistoryFilters) -> Unit,
    private val uiState: MutableState<HistoryFiltersUIState>,
) : Function0<Unit> {
    /**
     * Reads `uiState.value` when called, not when built, so `onApply` gets whatever filters were
     * last written to the state.
     */
    override fun invoke() {
        onApply(uiState.value.filters)
    }
}
