/*
 * Callback that closes the bottom sheet, records a tracking event with the MOVEMENT reason and the
 * captured trigger and type, then runs the view model's init against the activity.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

internal class ConfirmNoMovementAction(
    private val builder: ElectrumBottomSheetCustomBuilder,
    private val activity: VoucherScanActivity,
    private val trigger: VoucherScanTrackingEvent.Trigger,
    private val type: VoucherScanTrackingEvent.Type
) : () -> Unit {
    override fun invoke() {
        // Passes true to dismissSheet, unlike the no-argument calls in the other sheet callbacks.
        builder.dismissSheet(true)
        activity.getTrackingManager().track(
            reason = VoucherScanTrackingEvent.Reason.MOVEMENT,
            trigger = trigger,
            type = type,
        )
        activity.getViewModelOf().init(activity = activity)
    }
}
