/*
 * Zero-argument callback that dismisses the bottom sheet of the builder captured at construction,
 * calling dismissSheet with no argument.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class CloseOcrHelpSheetAction(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {
    override fun invoke() {
        builder.dismissSheet()
    }
}
