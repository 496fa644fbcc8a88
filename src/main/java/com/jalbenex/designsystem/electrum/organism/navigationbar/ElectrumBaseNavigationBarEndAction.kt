/*
 * Invoking this object runs the wrapped callback and nothing else.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

internal class ElectrumBaseNavigationBarEndAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
