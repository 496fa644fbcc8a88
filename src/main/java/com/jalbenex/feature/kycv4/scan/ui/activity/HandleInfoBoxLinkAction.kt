/*
 * Click handler for the info box link that reads the link type from the captured state. Depending
 * on that type, it either finishes the activity or asks the view model to show help with the
 * matching reason.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxLinkType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

internal class HandleInfoBoxLinkAction(
    private val state: VoucherScanInfoState,
    private val activity: VoucherScanActivity
) : () -> Unit {
    override fun invoke() {
        // A null boxState, a null link or any other link type falls through to else and does
        // nothing.
        when (val type = state.boxState?.link?.type) {
            is VoucherScanInfoBoxLinkType.ChangeDocumentType -> {
                activity.finish()
            }

            is VoucherScanInfoBoxLinkType.HelpOcr -> {
                // The type is smart-cast here, so the help reason is taken from the link itself
                // rather than fixed.
                activity.viewModel.showHelp(reason = type.reason)
            }

            is VoucherScanInfoBoxLinkType.HelpMovement -> {
                activity.viewModel.showHelp(reason = VoucherScanTrackingEvent.Reason.MOVEMENT)
            }

            else -> Unit
        }
    }
}
