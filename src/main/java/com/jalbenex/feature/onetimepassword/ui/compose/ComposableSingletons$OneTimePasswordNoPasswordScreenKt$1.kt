/*
 * Draws oneTimePasswordNoPasswordScreen filling the available size. It needs no state or
 * callbacks, only the modifier.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$OneTimePasswordNoPasswordScreenKt$1` {
  @Composable
  fun content() {
    oneTimePasswordNoPasswordScreen(Modifier.fillMaxSize())
  }
}
