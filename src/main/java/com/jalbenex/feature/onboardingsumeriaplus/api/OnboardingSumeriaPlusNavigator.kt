/*
 * Declares how callers navigate into the onboarding. openOnboarding starts the whole flow, tagged
 * with the reason it was opened. showOnboardingStep displays one step from string resource ids,
 * with the tracking params for that step and an onSuccess callback.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api

import android.app.Activity
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingReason

interface OnboardingSumeriaPlusNavigator {
    fun openOnboarding(
        activity: Activity,
        trackingReason: SumeriaPlusOnboardingReason,
    )

    /**
     * title, description and buttonLabel are string resource ids, not text.
     */
    fun showOnboardingStep(
        activity: Activity,
        title: Int,
        description: Int,
        buttonLabel: Int,
        isOpposite: Boolean = false,
        trackingParams: OnboardingStepSuccessTrackingParams,
        onSuccess: () -> Unit
    )
}
