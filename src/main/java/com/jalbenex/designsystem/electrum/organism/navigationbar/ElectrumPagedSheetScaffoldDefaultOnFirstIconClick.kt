/*
 * invoke runs noOp and nothing else; noOp's empty body means the first-icon call has no effect.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Do-nothing callback; as an object, every reference is one shared instance.
 */
internal object ElectrumPagedSheetScaffoldDefaultOnFirstIconClick : () -> Unit {
    fun noOp() {}

    override fun invoke() {
        noOp()
    }
}
