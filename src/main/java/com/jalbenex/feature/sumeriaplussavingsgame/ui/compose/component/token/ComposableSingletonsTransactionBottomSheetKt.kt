package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token

import androidx.compose.runtime.Composable

/**
 * Shared composable content that renders nothing.
 */
internal object ComposableSingletonsTransactionBottomSheetKt {
  /**
   * Exposed as a plain field so every caller shares this one no-op lambda.
   */
  @JvmField
  public val contentLambda: @Composable () -> Unit = {}
}
