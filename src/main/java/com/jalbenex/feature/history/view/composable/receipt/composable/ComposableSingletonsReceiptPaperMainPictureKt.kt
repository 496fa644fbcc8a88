package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments are positional and must follow ReceiptPaperMainPicture's parameter order.
 */
internal object ComposableSingletonsReceiptPaperMainPictureKt {
  // Main picture with an empty url, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaperMainPicture(Modifier, "", false) {}
  }
}
