/*
 * Dialog callback that ends the scan through finishScan only when forceSend was set at
 * construction, and dismisses the dialog in both cases.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.appcompat.app.AlertDialog

internal class ForceSendConfirmAction(
    private val forceSend: Boolean,
    private val activity: VoucherScanActivity
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        if (forceSend) {
            activity.finishScan()
        }
        dialog.dismiss()
    }
}
