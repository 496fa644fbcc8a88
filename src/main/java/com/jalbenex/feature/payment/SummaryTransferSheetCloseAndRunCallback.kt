/*
 * Acts as a no-argument callback that asks the builder's bottom sheet to dismiss, then runs the
 * wrapped callback.
 */
package com.jalbenex.feature.payment

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

/** Callback used by PaymentNavigator.openSummaryTransferToManualIbanBottomSheet. */
private class SummaryTransferSheetCloseAndRunCallback(
    private val builder: ElectrumBottomSheetCustomBuilder,
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Dismiss is requested before the callback runs, so any screen the callback opens follows the
     * sheet's close request.
     */
    fun closeSheetAndRun() {
        builder.dismiss()
        callback()
    }
    override fun invoke() = closeSheetAndRun()
}
