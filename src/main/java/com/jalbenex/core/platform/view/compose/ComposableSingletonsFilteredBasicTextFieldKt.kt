package com.jalbenex.core.platform.view.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFilteredBasicTextFieldKt {
  // Decoration that only draws the inner text field
  @JvmStatic
  val contentFilteredTextField:
  @Composable
  (@Composable () -> Unit) -> Unit = @Composable {
      // innerTextField must run exactly once, or no editable text appears.
      innerTextField: @Composable
      () -> Unit ->
    innerTextField()
  }
}
