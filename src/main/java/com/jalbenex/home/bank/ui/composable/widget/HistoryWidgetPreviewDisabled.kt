/*
 * Renders HistoryWidget once with the shared sampleItems, isEnabled false, maxVisibleItems 3 and
 * upcomingCount 29, with no open animation, scrollToIndex -1 and empty lambdas for every callback.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable

object HistoryWidgetPreviewDisabled {
	@Composable
	internal fun content() {
		// Sample accounts with showAll off, three labels and 29 unread, still in the empty state.
		HistoryWidget(
			historyItems = sampleItems,
			oldHistoryItems = emptyList(),
			isEnabled = false,
			maxVisibleItems = 3,
			upcomingCount = 29,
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
