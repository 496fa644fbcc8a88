/*
 * Draws oneTimePasswordScreen in the Loading state, which is referenced without arguments and
 * carries no data, using the same fill-size modifier as the other samples.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordState

internal object `ComposableSingletons$OneTimePasswordScreenKt$1` {
  @Composable
  fun content() {
    // All six callbacks are references to empty methods in the numbered sibling objects, so
    // nothing the user does here changes what is shown.
    oneTimePasswordScreen(
      state = OneTimePasswordState.Loading,
      onCopyClicked = `ComposableSingletons$OneTimePasswordScreenKt$1$1`::noOp,
      onAutoRefreshChecked = `ComposableSingletons$OneTimePasswordScreenKt$1$2`::onValueChanged,
      onAutoCopyChecked = `ComposableSingletons$OneTimePasswordScreenKt$1$3`::onValueChanged,
      onSettingsClicked = `ComposableSingletons$OneTimePasswordScreenKt$1$4`::noOp,
      onSupportClicked = `ComposableSingletons$OneTimePasswordScreenKt$1$5`::noOp,
      onHistoryClicked = `ComposableSingletons$OneTimePasswordScreenKt$1$6`::noOp,
      modifier = Modifier.fillMaxSize()
    )
  }
}
