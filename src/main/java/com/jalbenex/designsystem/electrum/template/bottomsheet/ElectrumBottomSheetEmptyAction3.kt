/*
 * Declares a file-private singleton no-argument action that does nothing.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet

private object ElectrumBottomSheetEmptyAction3 : () -> Unit {
    override fun invoke() {}
}
