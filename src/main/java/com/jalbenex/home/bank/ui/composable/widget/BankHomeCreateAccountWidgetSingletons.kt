/*
 * Holds one shared composable lambda that draws BankHomeCreateAccountWidget as a fixed 96 dp
 * square with a click handler that does nothing.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BankHomeCreateAccountWidgetSingletons {
  val lambda: @Composable () -> Unit = {
    BankHomeCreateAccountWidget(modifier = Modifier.size(96.dp), onClick = {})
  }
}
