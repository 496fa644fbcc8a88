/*
 * Stateless singleton callback whose invocation does nothing and returns Unit.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

private object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
