/*
 * Shows the receipt shimmer with a retry action that does nothing when pressed.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable

object ReceiptScreenShimmerPreviewContent {

    @Composable
    internal fun Content() {
        invokeReceiptScreenShimmer(onRetry = OnEmptyAction)
    }
}
