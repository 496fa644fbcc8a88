/*
 * Keeps one composable lambda that draws ReceiptPaperAmount with placeholder texts, default
 * TextStyle values, black colors, the HOMEPAGE_HISTORY context and an empty trailing lambda.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jalbenex.feature.history.model.ReceiptContext

/**
 * Arguments are positional, so reordering ReceiptPaperAmount's parameters breaks this call.
 */
internal object ComposableSingletonsReceiptPaperAmountKt {
  // Amount block with sample texts, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaperAmount(
      Modifier,
      true,
      true,
      "test",
      TextStyle(),
      Color.Black,
      "original amount",
      TextStyle(),
      Color.Black,
      ReceiptContext.HOMEPAGE_HISTORY
    ) {}
  }
}
