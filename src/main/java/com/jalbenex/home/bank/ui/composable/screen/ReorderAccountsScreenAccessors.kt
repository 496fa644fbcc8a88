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
    ): Boolean = accountWidgetItems.value.map { it.account.id } != state.accountWidgetViewItems.map { it.account.id }

    /** Hands the accounts over in their on-screen order, then hides the popup. */
    fun confirmReorder(
        onAccountsChanged: (List<AccountV2>) -> Unit,
        state: ReorderAccountsUIState,
        accountWidgetItems: MutableState<List<AccountWidgetViewItem>>,
        showConfirmPopup: MutableState<Boolean>,
    ) {
        if (hasOrderChanged(state, accountWidgetItems)) {
            // Each account takes its on-screen position as its order.
            onAccountsChanged(accountWidgetItems.value.mapIndexed { index, item -> item.account.apply { order = index } })
        }
        setBooleanState(showConfirmPopup, false)
    }
}
