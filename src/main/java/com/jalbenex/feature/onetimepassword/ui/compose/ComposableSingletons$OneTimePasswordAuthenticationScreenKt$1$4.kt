/*
 * Empty no-argument handler, bound as onSettingsClicked so settings taps do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$4` {
  fun noOp() {  }
}
