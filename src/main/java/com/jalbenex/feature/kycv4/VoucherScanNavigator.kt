/*
 * Launches the voucher scan screen for a document type and optional challenges, then maps its
 * activity result to callbacks. Parameters go in one intent extra. An OK result has its
 * VoucherScanResult read from a serializable extra and passed to onSuccess. Any other outcome
 * hands the returned intent, possibly null, to onFailed.
 */
package com.jalbenex.feature.kycv4

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanChallenges
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanResult
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Holds no state, so one injected instance can serve any number of launches.
 */
internal class VoucherScanNavigator @Inject constructor() {

    /**
     * onFailed defaults to a no-op, so callers that only handle success may leave it out.
     */
    fun navigateToVoucherScan(
        activity: FragmentActivity,
        scanType: KycVoucher.Type,
        scanChallenges: VoucherScanChallenges?,
        onSuccess: (VoucherScanResult) -> Unit,
        onFailed: (Intent?) -> Unit = {}
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    activity,
                    VoucherScanActivity::class.java,
                    arrayOf("PARAMS_VOUCHER_SCAN_ACTIVITY" to VoucherScanActivity.Parameters(scanType, scanChallenges))
                ),
                null
            ),
            object : ActivityResultListener {

                // A failure reported by the result launcher is forwarded with whatever intent it
                // carried.
                override fun onFailed(result: Result?) {
                    onFailed.invoke(result?.data)
                }

                override fun onSuccess(result: Result?) {
                    // Only RESULT_OK counts as success; a cancelled or null result goes to
                    // onFailed instead.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val scanResult = result.data?.let { intent ->
                            val key = NativeHelper.a(15274)
                            // From API 33 the typed getSerializableExtra overload is used. Older
                            // versions use the untyped call with a safe cast, which yields null on
                            // a type mismatch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.getSerializableExtra(key, VoucherScanResult::class.java)
                            } else {
                                intent.getSerializableExtra(key) as? VoucherScanResult
                            }
                        }
                        onSuccess.invoke(scanResult!!)
                    } else {
                        onFailed.invoke(result?.data)
                    }
                }
            }
        )
    }
}
