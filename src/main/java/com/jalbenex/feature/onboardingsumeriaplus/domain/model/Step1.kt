/*
 * Onboarding step one: the caller supplies only the status, while the number, title and
 * description are fixed for this step.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

/**
 * Title and description return string resource ids rather than text, so they need a Context to
 * resolve.
 */
data class Step1(val stepStatus: OnboardingStepStatus) : OnboardingStep {

    override val stepNumber: String
        get() = OnboardingStepNumber.STEP_1.stepNumber


    override val status: OnboardingStepStatus
        get() = stepStatus

    override val description: Int
        get() = R.string.onboarding_step_1_description

    override val title: Int
        get() = R.string.onboarding_step_1_title


}
