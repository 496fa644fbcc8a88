/*
 * Zero-argument callback that closes the captured builder's bottom sheet through dismissSheet with
 * no argument.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class CloseSheetAction(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {
    override fun invoke() {
        builder.dismissSheet()
    }
}
