/*
 * Ignores its Boolean argument; bound as onAutoCopyChecked so toggles do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$3` {
  fun onValueChanged(it:Boolean) {  }
}
