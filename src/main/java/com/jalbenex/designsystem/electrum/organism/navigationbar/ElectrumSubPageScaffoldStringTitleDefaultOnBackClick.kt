/*
 * Back handler of type () -> Unit; invoke only calls noOp, which does nothing and returns.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Do-nothing callback; as an object, every reference is one shared instance.
 */
internal object ElectrumSubPageScaffoldStringTitleDefaultOnBackClick : () -> Unit {
    fun noOp() {}

    override fun invoke() {
        noOp()
    }
}
