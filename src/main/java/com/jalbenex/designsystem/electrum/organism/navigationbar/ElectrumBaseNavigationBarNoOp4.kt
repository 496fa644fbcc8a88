package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Single shared instance of an empty callback; invoking it has no effect.
 */
internal object ElectrumBaseNavigationBarNoOp4 : () -> Unit {
    override fun invoke() = Unit
}
