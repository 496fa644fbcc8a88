/*
 * Draws oneTimePasswordScreen once in the ShowAuthentication state, filling the available size,
 * with each callback bound to an empty method from the six numbered sibling objects.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordState

internal object `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1` {
  @Composable
  fun content() {
    // The state gets three fixed sample strings. The callbacks are references to empty methods, so
    // taps and checkbox toggles reach handlers that return at once and leave the shown state
    // unchanged.
    oneTimePasswordScreen(
      state = OneTimePasswordState.ShowAuthentication("123456", "203.0.113.10","FR"),
      onCopyClicked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$1`::noOp,
      onAutoRefreshChecked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$2`::onValueChanged,
      onAutoCopyChecked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$3`::onValueChanged,
      onSettingsClicked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$4`::noOp,
      onSupportClicked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$5`::noOp,
      onHistoryClicked = `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1$6`::noOp,
      modifier = Modifier.fillMaxSize()
    )
  }
}
