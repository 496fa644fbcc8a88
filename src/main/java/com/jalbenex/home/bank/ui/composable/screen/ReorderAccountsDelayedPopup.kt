/*
 * Raises the confirm popup flag after a 500 ms pause, but only when the state holds at least one
 * account widget item; with an empty list it returns at once.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import kotlinx.coroutines.delay

private class ReorderAccountsDelayedPopup(
    private val state: ReorderAccountsUIState,
    private val showConfirmPopup: androidx.compose.runtime.MutableState<Boolean>,
) {
    /**
     * This suspends, so it must run in a coroutine, and cancelling that coroutine during the delay
     * leaves the flag unset.
     */
    suspend fun run() {
        if (state.accountWidgetViewItems.isNotEmpty()) {
            delay(500L)
            ReorderAccountsScreenAccessors.setBooleanState(showConfirmPopup, true)
        }
    }
}
