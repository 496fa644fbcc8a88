/*
 * Empty no-argument handler, bound as onSupportClicked so support taps do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordCodeScreenKt$1$5` {
  fun noOp() {  }
}
