/*
 * Ignores its Boolean argument; bound as onAutoRefreshChecked so toggles do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordCodeScreenKt$1$2` {
  fun onValueChanged(it:Boolean) {  }
}
