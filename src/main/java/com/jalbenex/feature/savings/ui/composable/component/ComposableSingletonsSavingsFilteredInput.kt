package com.jalbenex.feature.savings.ui.composable.component

import androidx.compose.runtime.Composable

/**
 * Kept in an object so every caller shares one lambda instance.
 */
object ComposableSingletonsSavingsFilteredInput {
  // Decoration that just renders the wrapped content as is
  val filteredInputLambda: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
}
