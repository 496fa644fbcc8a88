package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Stateless no-op callback; every caller shares this single instance.
 */
internal object ElectrumBaseNavigationBarNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
