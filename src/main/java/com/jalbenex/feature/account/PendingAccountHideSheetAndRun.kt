/*
 * Dismisses builder and then runs callback, so the sheet is closed before the follow-up action
 * starts.
 */
package com.jalbenex.feature.account

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

class PendingAccountHideSheetAndRun(
    private val builder: ElectrumBottomSheetCustomBuilder,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        builder.dismiss()
        callback()
    }
}
