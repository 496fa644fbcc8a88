/*
 * Onboarding step four, holding a caller-set status plus an optional main and sub account and a
 * default amount; number, title and description are fixed.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model

import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.impl.R

/**
 * Accounts default to null and defaultAmount to 0f, so a step built from status alone has no
 * accounts and a zero amount; all four fields count in equality.
 */
data class Step4(
    val stepStatus: OnboardingStepStatus,
    val subAccount: SubAccount? = null,
    val mainAccount: MainAccount? = null,
    val defaultAmount: Float = 0f
) : OnboardingStep {
    override val stepNumber: String
        get() = OnboardingStepNumber.STEP_4.stepNumber

    override val status: OnboardingStepStatus
        get() = stepStatus

    override val description: Int
        get() = R.string.onboarding_step_4_description

    override val title: Int
        get() = R.string.onboarding_step_4_title
}
