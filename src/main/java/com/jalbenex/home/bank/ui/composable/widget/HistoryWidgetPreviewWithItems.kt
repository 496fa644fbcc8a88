/*
 * Renders HistoryWidget once with the shared sampleItems, no old items, isEnabled true,
 * maxVisibleItems 6, upcomingCount 0, no open animation, scrollToIndex -1 and empty callbacks.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreviewWithItems {
	@Composable
	internal fun content() {
		// Same empty state, but with accounts from getSampleList() and a label limit of six.
		HistoryWidget(
			historyItems = sampleItems,
			oldHistoryItems = emptyList(),
			isEnabled = true,
			maxVisibleItems = 6,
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
