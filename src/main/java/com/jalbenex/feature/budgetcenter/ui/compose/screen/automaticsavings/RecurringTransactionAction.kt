package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import com.jalbenex.feature.budgetcenter.ui.model.uistate.AutomaticSavingsUiState

/**
 * Lambda-like action forwarding the recurring transaction id of a success state.
 */
internal class RecurringTransactionAction(
    private val onSelect: (String?) -> Unit,
    private val state: AutomaticSavingsUiState,
) : () -> Unit {
    override fun invoke() {
        // The cast runs only when invoked, so the captured state must be Success by then. Any
        // other subtype throws ClassCastException instead of calling onSelect.
        val s = state as AutomaticSavingsUiState.Success
        onSelect(s.recurringTransactionId)
    }
}
