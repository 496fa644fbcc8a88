/*
 * Zero-argument callback that dismisses builder when invoked, doing nothing else.
 */
package com.jalbenex.feature.account

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

class PendingAccountHideSheet1(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {

    override fun invoke() {
        builder.dismiss()
    }
}
