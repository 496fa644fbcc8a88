/*
 * Exposes dismissal of an Electrum bottom sheet builder as a no-argument function, so it can be
 * passed as a callback.
 */
package com.jalbenex.feature.helpbot.view

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class DismissBottomSheetAction(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {

    override fun invoke() {
        dismissBottomSheet()
    }

    fun dismissBottomSheet() {
        builder.dismiss()
    }
}
