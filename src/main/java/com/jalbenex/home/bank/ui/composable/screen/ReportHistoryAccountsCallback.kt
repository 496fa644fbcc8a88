/*
 * When invoked, passes the held uiState's historyAccountsWithoutHistoryDisplay list to onAccounts,
 * reading the list at each call.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.home.bank.ui.model.BankHomeUIState

internal class ReportHistoryAccountsCallback(
    private val onAccounts: (List<HistoryAccount>) -> Unit,
    private val uiState: BankHomeUIState,
) : () -> Unit {
    override fun invoke() {
        onAccounts(uiState.historyWidgetState.historyAccountsWithoutHistoryDisplay)
    }
}
