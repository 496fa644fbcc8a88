/*
 * Retry callback that tells the view model the scan has stopped, through onScanStopped.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

internal class RetryCaptureAction(
    private val activity: VoucherScanActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onScanStopped()
    }
}
