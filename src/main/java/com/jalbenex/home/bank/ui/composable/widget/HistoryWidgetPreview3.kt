package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreview3 {
	@Composable
	internal fun content() {
		// Sample accounts with showAll off, three labels and 29 unread, still in the empty state.
		HistoryWidget(
			moneyAccounts = getSampleList(),
			transactions = emptyList(),
			showAll = false,
			labelsLimit = 3,
			unreadCount = 29,
			balance = 7668,
			isRefreshing = false,
			isEmptyState = true,
			onSeeAllClicked = {},
			onTransactionClicked = {},
			onAddTransactionClicked = {},
			onNavigateToInbox = {},
			onFilterApplied = {},
		)
	}
}
