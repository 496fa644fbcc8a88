/*
 * Draws oneTimePasswordScreen once in the ShowPassword state, filling the available size, with
 * every callback bound to an empty method from the six numbered sibling objects.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordState

internal object `ComposableSingletons$OneTimePasswordCodeScreenKt$1` {
  @Composable
  fun content() {
    // Unlike the authentication sample, this state takes a single fixed string. Taps and toggles
    // reach the empty handlers and leave what is shown unchanged.
    oneTimePasswordScreen(
      state = OneTimePasswordState.ShowPassword("123456"),
      onCopyClicked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$1`::noOp,
      onAutoRefreshChecked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$2`::onValueChanged,
      onAutoCopyChecked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$3`::onValueChanged,
      onSettingsClicked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$4`::noOp,
      onSupportClicked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$5`::noOp,
      onHistoryClicked = `ComposableSingletons$OneTimePasswordCodeScreenKt$1$6`::noOp,
      modifier = Modifier.fillMaxSize()
    )
  }
}
