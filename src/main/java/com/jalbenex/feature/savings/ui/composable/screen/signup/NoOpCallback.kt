/*
 * Singleton do-nothing callback: invoking it has no effect and returns Unit.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

private object NoOpCallback : () -> Unit {
  override fun invoke() = Unit
}
