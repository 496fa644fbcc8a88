package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both strings are positional and must match ReceiptPaperTitle's parameter order.
 */
internal object ComposableSingletonsReceiptPaperTitleKt {
  // Title with sample texts, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaperTitle(Modifier, "Text", "Subtext")
  }
}
