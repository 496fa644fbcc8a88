package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable

/**
 * Relies entirely on ReceiptPaperDottedLine's default parameter values.
 */
internal object ComposableSingletonsReceiptPaperDottedLineKt {
  // Dotted separator with default settings, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaperDottedLine()
  }
}
