/*
 * Empty no-argument handler, bound as onCopyClicked so copy taps do nothing.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

internal object `ComposableSingletons$OneTimePasswordScreenKt$1$1` {
  fun noOp() {  }
}
