/*
 * Acts as the confirm popup's dismiss callback, doing the same work as the save action: it hands
 * the change listener, UI state, item list state and popup flag to
 * ReorderAccountsScreenAccessors.confirmReorder. Both mutable states are shared with the screen,
 * so any update made there is seen on recomposition.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

private class ReorderAccountsDismissAction(
    private val onAccountsChanged: (List<AccountV2>) -> Unit,
    private val state: ReorderAccountsUIState,
    private val accountWidgetItems: androidx.compose.runtime.MutableState<List<AccountWidgetViewItem>>,
    private val showConfirmPopup: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmReorder()
    }

    private fun confirmReorder() {
        // All four values pass through unchanged, and any effect on the list or popup comes from
        // confirmReorder.
        ReorderAccountsScreenAccessors.confirmReorder(
            onAccountsChanged = onAccountsChanged,
            state = state,
            accountWidgetItems = accountWidgetItems,
            showConfirmPopup = showConfirmPopup
        )
    }
}
