package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Private, so only the IDE preview renders it, inside the system UI frame. Every callback is a
 * no-op, so taps do nothing.
 */
@Composable
@Preview(showSystemUi = true)
private fun InsufficientFundPreview() {
    HistoryWidget(
        mainBalance = 3,
        decimalBalance = 29,
        isMainBalance = true,
        items = getSampleList(),
        pendingItems = emptyList(),
        pendingAmount = 7668,
        discoveryEnablefirstTransaction = false,
        displayHistory = true,
        copyAccountInfos = { doNothing() },
        depositClicked = {},
        navigateToFullHistory = {},
        onNavigateToTransaction = {},
        onDeclineTransaction = {}
    )
}
