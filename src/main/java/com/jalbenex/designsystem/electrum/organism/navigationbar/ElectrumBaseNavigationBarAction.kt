/*
 * Wraps a click callback so invoking this object simply runs it.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

internal class ElectrumBaseNavigationBarAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
