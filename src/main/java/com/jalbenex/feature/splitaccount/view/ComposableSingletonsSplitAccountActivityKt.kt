/*
 * Keeps one shared composable lambda that draws SplitAccountActivityScreen with fixed sample
 * values: zero amounts, a payment check that always returns true, and handlers that do nothing.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsSplitAccountActivityKt {

  @JvmField
    val activityContent: @Composable () -> Unit = { SplitAccountActivityScreen(
            onBackTap = {},
            null,
            title = "Share fund",
            subtitle = "Main Acme account",
            options = (0..14).map {
                // The inclusive range 0..14 yields fifteen entries, all of them defaultUserToPay.
                defaultUserToPay
            },
            totalAmount = 0f,
            remainingAmount = 0f,
            paidAmount = 0f,
            isPaymentValid = { true },
            onPayTap = {}
        ) } 
}
