/*
 * Holds one shared composable lambda that draws AnimatedTransferWidget visible, with transfer off,
 * both offsets set to the medium theme spacer and every callback doing nothing.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object AnimatedTransferWidgetSingletons {
  /**
   * The spacer is read inside the lambda, so it follows whatever theme is active when it composes.
   */
  val lambda: @Composable () -> Unit = {
    AnimatedTransferWidget(
        modifier = Modifier.fillMaxWidth(),
        visible = true,
        transfer = false,
        bottomOffset = ElectrumTheme.spacers.m,
        endOffset = ElectrumTheme.spacers.m,
        onFabRect = {},
        onFabClick = {},
        onDoALydiaActionClick = {},
        onDoAWireTransferActionClick = {})
  }
}
