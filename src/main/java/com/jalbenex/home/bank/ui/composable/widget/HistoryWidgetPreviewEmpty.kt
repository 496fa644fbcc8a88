/*
 * Renders HistoryWidget once for a preview, with empty historyItems and oldHistoryItems, isEnabled
 * true, maxVisibleItems 3, upcomingCount 0, no open animation and scrollToIndex -1.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreviewEmpty {
	@Composable
	internal fun content() {
		// Empty state with no money accounts and no transactions. Every callback is a no-op.
		HistoryWidget(
			historyItems = emptyList(),
			oldHistoryItems = emptyList(),
			isEnabled = true,
			maxVisibleItems = 3,
			upcomingCount = 0,
			animateOnOpen = false,
			scrollToIndex = -1,
			onSearchAndAnalyzeClick = {},
			onOpenReceipt = {},
			onUpComingDebitClick = {},
			onLottieAnimationDone = {},
			onHistoryItemsAnimationDone = {},
		)
	}
}
