/*
 * Reads and replaces the account widget list held in one MutableState. writeAccounts assigns a
 * whole list, and readAccounts returns whichever list was assigned last.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * Current order of the reorder list, as held in the screen state.
 */
internal fun readAccounts(state: MutableState<List<AccountWidgetViewItem>>): List<AccountWidgetViewItem> =
    state.value

/**
 * Replaces the order of the reorder list; a new list value recomposes the column.
 */
internal fun writeAccounts(
    state: MutableState<List<AccountWidgetViewItem>>,
    accounts: List<AccountWidgetViewItem>,
) {
    state.value = accounts
}
