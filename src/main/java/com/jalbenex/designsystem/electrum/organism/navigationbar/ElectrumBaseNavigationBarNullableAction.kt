/*
 * Runs the wrapped callback if there is one; when it is null, invoking does nothing.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

internal class ElectrumBaseNavigationBarNullableAction(
    private val action: (() -> Unit)?
) : () -> Unit {
    override fun invoke() = action?.invoke() ?: Unit
}
