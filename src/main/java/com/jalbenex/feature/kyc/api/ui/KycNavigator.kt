package com.jalbenex.feature.kyc.api.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams

/**
 * KYC Navigator
 *
 * This interface provides public APIs for all other modules to navigate to the KYC feature.
 */
interface KycNavigator {
    /**
     * Navigate to the KYC flow
     *
     * @param activity Activity context for navigation
     * @param trackingParams [KycInitTrackingParams]
     * @param ignoreInitScreen Whether to ignore the initialization screen
     */
    fun navigateToKyc(
        activity: FragmentActivity,
        trackingParams: KycInitTrackingParams? = null,
        ignoreInitScreen: Boolean = false,
        onSuccess: (intent: Intent?) -> Unit = {},
        onFailed: (intent: Intent?) -> Unit = {},
    )

    /**
     * Navigate to KYC screen with result handling
     *
     * @param context Activity context for navigation
     * @param trackingParams Optional [KycInitTrackingParams]
     * @param result Optional [KycFlowResult]
     * @param ignoreInitScreen Whether to ignore the initialization screen
     * @param clearTop When true, clear the activity back stack
     */
    fun navigateToKycWithResult(
        context: Context,
        trackingParams: KycInitTrackingParams? = null,
        result: KycFlowResult? = null,
        forceRefresh: Boolean = false,
        ignoreInitScreen: Boolean = false,
        clearTop: Boolean = false,
    )

    /**
     * Navigate to KYC from the sign-up flow.
     * [onSuccess] runs when KYC returns success, [onFailed] runs when the KYC result is failure/non-success.
     * [onSkipped] defaults to [onFailed].
     */
    fun navigateToSignUpKyc(
        activity: FragmentActivity,
        trackingParams: KycInitTrackingParams? = null,
        mandatoryIdvFlow: Boolean = false,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
        onSkipped: () -> Unit = onFailed,
    )

    /**
     * Launch SIVT (Selfie video) flow and wait for a result.
     * [onSuccess] invoked when verification succeeded.
     * [onFailed] invoked when verification failed.
     */
    fun navigateToSivtSelfieVideo(
        activity: FragmentActivity,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
    )
}
