package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Height of one account row of the account widget, the same as AccountWidgetViewItem.height, used
 * until the row reports its measured height.
 */
val AccountWidgetItemDefaultSize: Dp = 110.dp
