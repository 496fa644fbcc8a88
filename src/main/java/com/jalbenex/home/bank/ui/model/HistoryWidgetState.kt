/*
 * Immutable UI state for a history widget: new and old transaction lines in separate lists, an
 * item limit defaulting to 3, fake and upcoming transaction counts, a funds flag defaulting to
 * true, and accounts listed without history.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.history.sharedui.TransactionLineUIState

data class HistoryWidgetState(
    val maxNumberOfItemsToShow: Int = 3,
    val newHistoryItems: List<TransactionLineUIState> = emptyList(),
    val oldHistoryItems: List<TransactionLineUIState> = emptyList(),
    val fakeTransactionCount: Int = 0,
    val upComingTransactionsCount: Int = 0,
    val hasEnoughFunds: Boolean = true,
    val historyAccountsWithoutHistoryDisplay: List<HistoryAccount> = emptyList()
)
