/*
 * Holds one shared composable lambda that renders savingsErrorState with no arguments.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSavingsErrorStateKt {
  val `lambda-1`: @Composable() () -> Unit = @Composable { savingsErrorState() }
}
