/*
 * Renders HistoryWidget in a Compose preview with the full system UI. It is fed sampleItems, an
 * empty list of older items, an upcoming count of zero and empty callbacks, so interacting with it
 * does nothing.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showSystemUi = true)
private fun InsufficientFundPreview() {
    HistoryWidget(
        maxVisibleItems = 3,
        upcomingCount = 0,
        isEnabled = true,
        historyItems = sampleItems,
        oldHistoryItems = emptyList(),
        scrollToIndex = -1,
        animateOnOpen = false,
        onLottieAnimationDone = {},
        onHistoryItemsAnimationDone = {},
        onSearchAndAnalyzeClick = {},
        onUpComingDebitClick = {},
        onOpenReceipt = {}
    )
}
