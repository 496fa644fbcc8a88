/*
 * Invoking this object forwards straight to the wrapped callback.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

internal class ElectrumBaseNavigationBarTrailingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
