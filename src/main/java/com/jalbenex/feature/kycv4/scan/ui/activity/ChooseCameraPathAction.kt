/*
 * Zero-argument callback that routes by camera readiness: a ready camera runs runSignupBack on the
 * activity, otherwise runDisplaySkipIfNeeded.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

internal class ChooseCameraPathAction(
    private val activity: VoucherScanActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.cameraEngine.isReady()) {
            activity.runSignupBack()
        } else {
            activity.runDisplaySkipIfNeeded()
        }
    }
}
