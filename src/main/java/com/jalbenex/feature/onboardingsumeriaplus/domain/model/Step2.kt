/*
 * Onboarding step two, carrying a caller-set status and an optional project name; number, title
 * and description are fixed.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

/**
 * projectName defaults to null, so the step can be built from status alone; as a data class, the
 * name takes part in equality and copy.
 */
data class Step2(
    val stepStatus: OnboardingStepStatus,
    val projectName: String? = null
) : OnboardingStep {
    override val stepNumber: String
        get() = OnboardingStepNumber.STEP_2.stepNumber

    override val status: OnboardingStepStatus
        get() = stepStatus

    override val description: Int
        get() = R.string.onboarding_step_2_description

    override val title: Int
        get() = R.string.onboarding_step_2_title

}
