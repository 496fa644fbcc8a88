/*
 * Starts KycInitActivity with a Params extra for the regular, sign-up and remediation KYC flows,
 * and also starts the selfie video screen. Most entry points go through startForResult, which
 * turns the returned result code into a success or failure callback. navigateToKycWithResult and
 * navigateToRemediationFromActivity start the screen without waiting for a result. The same PARAMS
 * key writes the request and reads the flow result back from the returned Intent.
 */
package com.jalbenex.feature.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.kycinit.activity.KycInitActivity
import com.jalbenex.feature.sivt.ui.SivtSelfieVideoActivity
import javax.inject.Inject

/**
 * Opens the KYC flow (KycInitActivity, which answers RESULT_OK only when the flow is finished
 * and always returns its KycFlowResult under "PARAMS"), the remediation of a persona and the
 * SIVT selfie video.
 */
class KycNavigatorImpl @Inject constructor() : KycNavigator, RemediationNavigator {

    /**
     * The callbacks receive the returned Intent unchanged, and it may be null.
     */
    override fun navigateToKyc(
        activity: FragmentActivity,
        trackingParams: KycInitTrackingParams?,
        ignoreInitScreen: Boolean,
        onSuccess: (intent: Intent?) -> Unit,
        onFailed: (intent: Intent?) -> Unit,
    ) {
        startForResult(
            activity,
            kycInitIntent(activity, KycInitActivity.Params(kycInitTrackingParams = trackingParams, ignoreInitScreen = ignoreInitScreen)),
            onSuccess,
            onFailed,
        )
    }

    /**
     * No result comes back to the caller here. The given result and forceRefresh travel inside the
     * Params.
     */
    override fun navigateToKycWithResult(
        context: Context,
        trackingParams: KycInitTrackingParams?,
        result: KycFlowResult?,
        forceRefresh: Boolean,
        ignoreInitScreen: Boolean,
        clearTop: Boolean,
    ) {
        val intent = kycInitIntent(
            context,
            KycInitActivity.Params(
                kycResult = result,
                forceRefresh = forceRefresh,
                kycInitTrackingParams = trackingParams,
                ignoreInitScreen = ignoreInitScreen,
            ),
        )
        if (clearTop) {
            // SINGLE_TOP with CLEAR_TOP brings an existing KycInitActivity to the top and drops
            // the screens above it, instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (context !is Activity) {
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // Activity, and throws otherwise.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun navigateToSignUpKyc(
        activity: FragmentActivity,
        trackingParams: KycInitTrackingParams?,
        mandatoryIdvFlow: Boolean,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
        onSkipped: () -> Unit,
    ) {
        // Failures are split by the flow result read back from the returned Intent. SKIPPED goes
        // to onSkipped. A missing Intent, missing Params or any other result goes to onFailed.
        startForResult(
            activity,
            kycInitIntent(
                activity,
                KycInitActivity.Params(
                    kycInitTrackingParams = trackingParams,
                    isSignupFlow = true,
                    mandatoryIdvFlow = mandatoryIdvFlow,
                ),
            ),
            onSuccess = { onSuccess() },
            onFailed = { data ->
                if (data.kycFlowResult() == KycFlowResult.SKIPPED) onSkipped() else onFailed()
            },
        )
    }

    override fun navigateToSivtSelfieVideo(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // The selfie screen's returned Intent is not passed on; the caller only learns whether it
        // succeeded or failed.
        startForResult(
            activity,
            Intent(activity, SivtSelfieVideoActivity::class.java),
            onSuccess = { onSuccess() },
            onFailed = { onFailed() },
        )
    }

    override fun navigateToRemediationFromActivity(
        activity: Activity,
        persona: RemediationPersona,
        trackingParams: KycInitTrackingParams?,
    ) {
        activity.startActivity(kycInitIntent(activity, remediationParams(persona, trackingParams)))
    }

    override fun navigateToRemediation(
        activity: FragmentActivity,
        persona: RemediationPersona,
        trackingParams: KycInitTrackingParams?,
        onSuccess: (intent: Intent?) -> Unit,
        onFailed: (intent: Intent?) -> Unit,
    ) {
        startForResult(activity, kycInitIntent(activity, remediationParams(persona, trackingParams)), onSuccess, onFailed)
    }

    /**
     * A remediation is the KYC flow started with the persona's name as personaSlug.
     */
    private fun remediationParams(persona: RemediationPersona, trackingParams: KycInitTrackingParams?) =
        KycInitActivity.Params(kycInitTrackingParams = trackingParams, personaSlug = persona.personaName)

    private fun kycInitIntent(context: Context, params: KycInitActivity.Params): Intent =
        Intent(context, KycInitActivity::class.java).putExtra(PARAMS, params)

    /**
     * Returns null when the Intent is null, has no PARAMS extra, or holds something other than
     * Params.
     */
    private fun Intent?.kycFlowResult(): KycFlowResult? {
        // From API 33 the typed getParcelableExtra is used. Older versions read the untyped extra
        // and cast it with as?.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableExtra(PARAMS, KycInitActivity.Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            this?.getParcelableExtra<Parcelable>(PARAMS) as? KycInitActivity.Params
        }
        return params?.kycResult
    }

    /**
     * Only RESULT_OK goes to onSuccess; a cancel, another code or a failure goes to onFailed.
     */
    private fun startForResult(
        activity: FragmentActivity,
        intent: Intent,
        onSuccess: (Intent?) -> Unit,
        onFailed: (Intent?) -> Unit,
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // A null result counts as a failure, with null data.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        onSuccess(result.data)
                    } else {
                        onFailed(result?.data)
                    }
                }

                override fun onFailed(result: Result?) {
                    // The library's failure path always goes to onFailed, with whatever data it
                    // carries.
                    onFailed(result?.data)
                }
            },
        )
    }

    private companion object {
        /**
         * Key of the Params extra. It is shared by the outgoing request and by kycFlowResult when
         * it reads the result back.
         */
        const val PARAMS = "PARAMS"
    }
}
