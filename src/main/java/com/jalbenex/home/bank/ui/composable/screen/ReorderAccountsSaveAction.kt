/*
 * Acts as the save callback, handing the change listener, the screen state and the two
 * MutableStates it shares with the screen to ReorderAccountsScreenAccessors.confirmReorder. It
 * behaves exactly like the dismiss action, so saving and dismissing end in the same confirmation
 * logic.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

private class ReorderAccountsSaveAction(
    private val onAccountsChanged: (List<AccountV2>) -> Unit,
    private val state: ReorderAccountsUIState,
    private val accountWidgetItems: androidx.compose.runtime.MutableState<List<AccountWidgetViewItem>>,
    private val showConfirmPopup: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmReorder()
    }

    private fun confirmReorder() {
        // Delegating keeps the confirmation rules in one function used by both this action and the
        // dismiss action.
        ReorderAccountsScreenAccessors.confirmReorder(
            onAccountsChanged = onAccountsChanged,
            state = state,
            accountWidgetItems = accountWidgetItems,
            showConfirmPopup = showConfirmPopup
        )
    }
}
