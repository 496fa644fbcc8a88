/*
 * Launches the onboarding screens in two ways. A single step's success screen is started for a
 * result, so the caller learns when it closes with an OK code. The multi-step onboarding flow is
 * started with no result expected. Both pass their arguments as one Params object under the
 * "PARAMS" extra key, and the target activities read that same key back.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui

import android.app.Activity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingReason
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepSuccessActivity
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

@Singleton
class OnboardingSumeriaPlusNavigatorImpl @Inject constructor() : OnboardingSumeriaPlusNavigator {

    override fun showOnboardingStep(
        activity: Activity,
        title: Int,
        description: Int,
        buttonLabel: Int,
        isOpposite: Boolean,
        trackingParams: OnboardingStepSuccessTrackingParams,
        onSuccess: () -> Unit
    ) {
        // Only a BaseActivity gets the success screen. For any other Activity nothing is launched
        // and onSuccess is never called.
        if (activity is BaseActivity){
            val params = OnboardingStepSuccessActivity.Params(
                title = title,
                description = description,
                buttonLabel = buttonLabel,
                isOpposite = isOpposite,
                trackingParams = trackingParams
            )

            // The request wraps the intent built below, and the listener object is where the
            // outcome arrives once the launched screen finishes.
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    activity.intentFor<OnboardingStepSuccessActivity>("PARAMS" to params),
                    null
                ),
                object : ActivityResultListener {
                    override fun onFailed(result: Result?) {
                        result?.data
                    }

                    override fun onSuccess(result: Result?) {
                        // onSuccess fires only for a non-null result whose code is RESULT_OK. A
                        // null result or any other code falls through without calling it.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            result.data
                            onSuccess.invoke()
                        } else {
                            result?.data
                        }
                    }
                }
            )
        }
    }

    override fun openOnboarding(
        activity: Activity,
        trackingReason: SumeriaPlusOnboardingReason
    ) {
        // The tracking reason is wrapped in Params so the steps screen can read it from the same
        // "PARAMS" key.
        activity.startActivity<OnboardingStepsActivity>("PARAMS" to OnboardingStepsActivity.Params(trackingReason))
    }
}
