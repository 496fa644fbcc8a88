/*
 * Holds the steps the reorder screen's actions share. hasOrderChanged and confirmReorder both ask
 * isOrderModified whether the widget list differs from the UI state; when it does, confirmReorder
 * passes the current list through sortedAccountsOf to onAccountsChanged, and it then clears
 * showConfirmPopup.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/** Shared steps of the reorder accounts screen, called by its action classes. */
internal object ReorderAccountsScreenAccessors {

    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun hasOrderChanged(
        state: ReorderAccountsUIState,
        accountWidgetItems: MutableState<List<AccountWidgetViewItem>>,
    ): Boolean = isOrderModified(state, accountWidgetItems)

    /** Hands the accounts over in their on-screen order when it changed, then hides the popup. */
    fun confirmReorder(
        onAccountsChanged: (List<AccountV2>) -> Unit,
        state: ReorderAccountsUIState,
        accountWidgetItems: MutableState<List<AccountWidgetViewItem>>,
        showConfirmPopup: MutableState<Boolean>,
    ) {
        if (isOrderModified(state, accountWidgetItems)) {
            onAccountsChanged(sortedAccountsOf(accountWidgetItems.value))
        }
        // Runs on both paths, so the popup closes even when no new order was reported.
        setBooleanState(showConfirmPopup, false)
    }
}
