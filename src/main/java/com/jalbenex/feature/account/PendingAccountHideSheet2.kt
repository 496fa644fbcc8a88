/*
 * Invoked with no arguments, it only calls dismiss on the wrapped builder.
 */
package com.jalbenex.feature.account

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

class PendingAccountHideSheet2(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {

    override fun invoke() {
        builder.dismiss()
    }
}
