/*
 * Empty no-argument handler, bound as onHistoryClicked so history taps do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordCodeScreenKt$1$6` {
  fun noOp() {  }
}
