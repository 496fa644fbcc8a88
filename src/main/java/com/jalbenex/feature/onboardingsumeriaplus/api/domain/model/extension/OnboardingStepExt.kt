/*
 * Maps an onboarding step, which may be null, to the status string used for tracking.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.extension

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingStatus

/**
 * The step numbers shift down by one: a step numbered "1" maps to ONBOARDING_STEP_0, and "4" maps
 * to ONBOARDING_STEP_3. A null step, or any number outside "1" to "4", falls through to
 * ONBOARDING_COMPLETED, so passing null yields the completed status.
 */
fun OnboardingStep?.toOnboardingStatus() = when (this?.stepNumber) {
    OnboardingStepNumber.STEP_1.stepNumber -> SumeriaPlusOnboardingStatus.ONBOARDING_STEP_0.status
    OnboardingStepNumber.STEP_2.stepNumber -> SumeriaPlusOnboardingStatus.ONBOARDING_STEP_1.status
    OnboardingStepNumber.STEP_3.stepNumber -> SumeriaPlusOnboardingStatus.ONBOARDING_STEP_2.status
    OnboardingStepNumber.STEP_4.stepNumber -> SumeriaPlusOnboardingStatus.ONBOARDING_STEP_3.status
    else -> SumeriaPlusOnboardingStatus.ONBOARDING_COMPLETED.status
}
