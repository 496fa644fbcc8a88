/*
 * Declares how the voucher scan flow opens its screens: the check screen reports the user's choice
 * through two callbacks, and the help screen only needs tracking details and the scanned file.
 */
package com.jalbenex.feature.kycv4.scan.ui

import android.net.Uri
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

interface VoucherScanNavigator {
    /**
     * Title and description default to null, which makes the check screen use its own string
     * resources.
     */
    fun navigateToCheckVoucher(
        context: BaseActivity,
        bitmapUri: Uri,
        title: String? = null,
        description: String? = null,
        onSuccess: () -> Unit,
        onRetry: () -> Unit,
    )

    fun navigateToScanHelp(
        context: BaseActivity,
        reason: VoucherScanTrackingEvent.Reason,
        voucherType: VoucherScanTrackingEvent.Type,
        errorType: SidvErrorType,
        fileUri: Uri,
    )
}
