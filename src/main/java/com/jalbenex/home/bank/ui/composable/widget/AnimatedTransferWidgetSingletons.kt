package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Each lambda is built once, when the object is first used. All callbacks are no-ops, so this only
 * renders the expanded, single-list-collapsed state.
 */
internal object AnimatedTransferWidgetSingletons {
  val lambda: @Composable () -> Unit = {
    AnimatedTransferWidget(
        modifier = Modifier.fillMaxWidth(),
        isExpanded = true,
        singleListExpanded = false,
        totalBalance = ElectrumTheme.spacers.m,
        transactionsAmount = ElectrumTheme.spacers.m,
        onMovementsClick = {},
        onTransferClick = {},
        onToggleExpanded = {},
        onToggleSingleListExpanded = {})
  }
}
