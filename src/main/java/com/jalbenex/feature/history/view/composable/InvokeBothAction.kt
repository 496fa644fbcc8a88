/*
 * Chains two callbacks: primary always runs first, and secondary runs after it only when it is
 * non-null.
 */
package com.jalbenex.feature.history.view.composable

internal class InvokeBothAction(
    private val primary: () -> Unit,
    private val secondary: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() = invokeBoth()

    private fun invokeBoth() {
        primary()
        secondary?.invoke()
    }
}
