/*
 * invoke only calls noOp, whose body is empty, so the back click returns Unit untouched.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Do-nothing callback; as an object, every reference is one shared instance.
 */
internal object ElectrumFullScreenScaffoldDefaultOnBackClick : () -> Unit {
    fun noOp() {}

    override fun invoke() {
        noOp()
    }
}
