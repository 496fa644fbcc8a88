/*
 * Starts the screens of the MFP flow from a calling activity, passing parameters under the
 * "PARAMS" extra key. Most methods fire and forget, but navigateToCompleteScan waits for the scan
 * activity's result through an inline result listener and reports a boolean back to the caller.
 * navigateToInit and navigateToSecurityFlow use clear-top with single-top, so an existing target
 * instance is reused instead of stacked. The security flow goes through the injected splash
 * navigator, which picks the target activity.
 */
package com.jalbenex.feature.mfp

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.activity.CompleteProfileIDScanActivity
import com.jalbenex.feature.mfp.ui.activity.MfpInitActivity
import com.jalbenex.feature.mfp.ui.activity.MfpInstructionsActivity
import com.jalbenex.feature.mfp.ui.activity.MfpPendingActivity
import com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity
import com.jalbenex.feature.mfp.ui.activity.MfpVideoSendActivity
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import com.jalbenex.feature.passwordrecovery.view.MfpSecurityFlow
import com.jalbenex.feature.splash.api.SplashNavigator
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import app.strings.NativeHelper
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MfpInternalNavigator @Inject constructor(private val splashNavigator: SplashNavigator) {

    fun navigateToInit(activity: Activity) {
        with(Intent(activity, MfpInitActivity::class.java)) {
            this.putExtra("UPLOAD_CANCELLED", true)
            // With both flags set, an existing MfpInitActivity is brought forward, activities
            // above it are finished, and it receives this intent rather than a fresh instance
            // being created.
            this.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(this)
        }
    }

    /**
     * onSuccess runs only when the scan activity returns RESULT_OK. It gets true only when the
     * result extra equals "pass", and false when that extra is missing or holds any other value.
     * Failed or non-OK results never invoke it.
     */
    fun navigateToCompleteScan(activity: BaseActivity, onSuccess: (Boolean) -> Unit) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<CompleteProfileIDScanActivity>(),
                null
            ),
            object :
                ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        onSuccess.invoke(result.data?.getStringExtra(NativeHelper.a(1129)) == "pass")
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * The whole MfpParams object is passed unchanged as the "PARAMS" extra.
     */
    fun navigateToInstructions(context: FragmentActivity, mfpParams: MfpParams) {
        with(mfpParams) {
            context.startActivity<MfpInstructionsActivity>("PARAMS" to this)
        }
    }

    /**
     * mfpParams may be null. It is wrapped together with the popup flag in
     * MfpPendingActivity.Params, so the pending screen always receives a Params object even
     * without MFP parameters.
     */
    fun navigateToPending(
        activity: Activity,
        mfpParams: MfpParams? = null,
        showPopupAfterClose: Boolean = true
    ) {
        activity.startActivity<MfpPendingActivity>(
            "PARAMS" to
                    MfpPendingActivity.Params(params = mfpParams, showPopupAfterClose = showPopupAfterClose)
        )
    }

    fun navigateToVideoRecord(activity: Activity, mfpParams: MfpParams) {
        activity.startActivity<MfpVideoRecordActivity>("PARAMS" to mfpParams)
    }

    fun navigateToVideoSend(activity: Activity, mfpParams: MfpParams, file: File) {
        // The recorded file is turned into a file-scheme Uri, which is packaged with the params
        // for the send screen.
        with(Uri.fromFile(file)) {
            activity.startActivity<MfpVideoSendActivity>(
                "PARAMS" to
                        MfpVideoSendActivity.Params(mfpParams, this)
            )
        }
    }

    fun navigateToSecurityFlow(
        context: FragmentActivity,
        reason: MfpReason?,
        flow: MfpSecurityFlow,
        showPopup: Boolean = true
    ) {
        // The two flags are handed over as a separate array. The bundle carries the popup flag,
        // the possibly null reason and the flow.
        splashNavigator.startActivityWithFlags(
            context, intArrayOf(FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_SINGLE_TOP),
            bundleOf(
                "PARAMS_MFP_PENDING_POPUP" to showPopup,
                "PARAMS_MFP_REASON" to reason,
                "PARAMS_MFP_FLOW" to flow
            )
        )
    }

    companion object
}
