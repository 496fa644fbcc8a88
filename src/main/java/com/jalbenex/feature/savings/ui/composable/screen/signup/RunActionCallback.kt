/*
 * Wraps an arbitrary action so that invoking this object simply runs it.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

private class RunActionCallback(private val action: () -> Unit) : () -> Unit {
  override fun invoke() = action()
}
