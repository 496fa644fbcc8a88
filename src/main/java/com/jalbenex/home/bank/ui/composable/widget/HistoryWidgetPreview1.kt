package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreview1 {
	@Composable
	internal fun content() {
		// Empty state with no money accounts and no transactions. Every callback is a no-op.
		HistoryWidget(
			moneyAccounts = emptyList(),
			transactions = emptyList(),
			showAll = true,
			labelsLimit = 3,
			unreadCount = 0,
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
