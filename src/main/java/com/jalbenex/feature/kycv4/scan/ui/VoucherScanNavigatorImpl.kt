/*
 * Opens the voucher check screen for a result and turns that result into exactly one of two
 * callbacks, or opens the scan help screen without waiting for a result. Both screens receive
 * their arguments as a Parcelable Params object under the intent key "PARAMS", which each activity
 * reads back.
 */
package com.jalbenex.feature.kycv4.scan.ui

import android.app.Activity
import android.net.Uri
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherCheckActivity
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanHelpActivity
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class VoucherScanNavigatorImpl @Inject constructor() : VoucherScanNavigator {
    override fun navigateToCheckVoucher(
        context: BaseActivity,
        bitmapUri: Uri,
        title: String?,
        description: String?,
        onSuccess: () -> Unit,
        onRetry: () -> Unit,
    ) {
        // Launches VoucherCheckActivity through InlineActivityResult, so the outcome arrives in
        // this listener instead of in the caller's onActivityResult.
        InlineActivityResult.startForResult(context, RequestFabric.create(context.intentFor<VoucherCheckActivity>("PARAMS" to VoucherCheckActivity.Params(title, description, bitmapUri)), null), object : ActivityResultListener {
            // Any failed result, null or not, is treated as a request to retry.
            override fun onFailed(result: Result?) {
                result?.also { it.data }
                onRetry()
            }

            override fun onSuccess(result: Result?) {
                // Only a non-null result with RESULT_OK counts as success. RESULT_CANCELED from
                // the check screen's retry button or a back press calls onRetry, whichever
                // listener method receives it.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    result.data
                    onSuccess()
                } else {
                    result?.also { it.data }
                    onRetry()
                }
            }
        })
    }

    override fun navigateToScanHelp(context: BaseActivity, reason: VoucherScanTrackingEvent.Reason, voucherType: VoucherScanTrackingEvent.Type, errorType: SidvErrorType, fileUri: Uri) {
        // Params takes fileUri before errorType, so the order differs from this method's parameter
        // order.
        context.startActivity<VoucherScanHelpActivity>("PARAMS" to VoucherScanHelpActivity.Params(reason, voucherType, fileUri, errorType))
    }
}
