/*
 * Acts as a callback that opens the confirm popup only when
 * ReorderAccountsScreenAccessors.hasOrderChanged reports that the shown items differ from the
 * state's order.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

private class ReorderAccountsShowPopupIfChanged(
    private val showConfirmPopup: androidx.compose.runtime.MutableState<Boolean>,
    private val state: ReorderAccountsUIState,
    private val accountWidgetItems: androidx.compose.runtime.MutableState<List<AccountWidgetViewItem>>,
) : () -> Unit {
    override fun invoke() {
        showPopupIfChanged()
    }

    private fun showPopupIfChanged() {
        // When the order is unchanged, the flag is left as it is, so a popup that is already open
        // stays open.
        if (
            ReorderAccountsScreenAccessors.hasOrderChanged(
                state = state,
                accountWidgetItems = accountWidgetItems
            )
        ) {
            // Writing this MutableState recomposes the screen parts that read it, which shows the
            // popup.
            showConfirmPopup.value = true
        }
    }
}
