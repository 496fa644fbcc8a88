/*
 * Fits any () -> Unit back-click parameter; calling it reads and writes no state.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Shared no-op callback that ignores the call and returns Unit.
 */
internal object ElectrumBaseNavigationBarDefaultOnBackClick : () -> Unit {
    override fun invoke() = Unit
}
