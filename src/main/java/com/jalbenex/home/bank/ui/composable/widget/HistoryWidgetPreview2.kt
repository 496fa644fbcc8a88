package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreview2 {
	@Composable
	internal fun content() {
		// Same empty state, but with accounts from getSampleList() and a label limit of six.
		HistoryWidget(
			moneyAccounts = getSampleList(),
			transactions = emptyList(),
			showAll = true,
			labelsLimit = 6,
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
