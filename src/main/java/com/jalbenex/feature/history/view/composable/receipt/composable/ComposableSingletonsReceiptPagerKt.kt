/*
 * Keeps one composable lambda that renders ReceiptPager with fixed arguments; its pager state
 * opens on page 0 and reports a page count of 1.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.receiptViewItem

/**
 * Arguments are passed by position, so any change to ReceiptPager's parameter order or count must
 * be mirrored in this call.
 */
internal object ComposableSingletonsReceiptPagerKt {
  // Pager filled with sample data, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPager(
      Modifier,
      emptyList(),
      receiptViewItem(),
      true,
      true,
      false,
      false,
      false,
      null,
      ReceiptContext.HOMEPAGE_HISTORY,
      rememberPagerState(0) { 1 },
      0,
      null,
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {}
    )
  }
}
