/*
 * Keeps one composable lambda that draws ReceiptPaper from receiptViewItem, two null arguments,
 * the HOMEPAGE_HISTORY context and three no-op callbacks.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.receiptViewItem

/**
 * Arguments are positional, so they must follow ReceiptPaper's parameter order.
 */
internal object ComposableSingletonsReceiptPaperKt {
  // Receipt paper with sample data, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaper(
      Modifier,
      receiptViewItem,
      null,
      null,
      true,
      ReceiptContext.HOMEPAGE_HISTORY,
      true,
      {},
      {},
      {}
    )
  }
}
