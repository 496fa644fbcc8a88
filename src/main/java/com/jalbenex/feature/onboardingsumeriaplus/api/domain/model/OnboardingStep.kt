/*
 * Models one onboarding step as a string number, a status, and string resource ids for its title
 * and description.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.model

import androidx.annotation.StringRes

interface OnboardingStep {
    val stepNumber: String
    val status: OnboardingStepStatus

    @get:StringRes
    val title: Int

    @get:StringRes
    val description: Int
}
