/*
 * Action that dismisses the captured bottom sheet first, then asks the activity's view model to
 * renew the virtual card.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

private class RenewalSheetRenewAction(
    private val builder: ElectrumBottomSheetCustomBuilder,
    private val activity: LydiaCardActivity,
) : () -> Unit {
    override fun invoke() {
        builder.dismiss()
        activity.viewModel.renewVirtualCard()
    }
}
