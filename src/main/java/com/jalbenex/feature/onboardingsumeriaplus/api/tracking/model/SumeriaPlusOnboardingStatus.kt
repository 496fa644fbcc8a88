/*
 * Enumerates five onboarding progress states, each paired with the lowercase string held in its
 * status property.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model

enum class SumeriaPlusOnboardingStatus(val status: String) {
    ONBOARDING_STEP_0("onboarding_step_0"),
    ONBOARDING_STEP_1("onboarding_step_1"),
    ONBOARDING_STEP_2("onboarding_step_2"),
    ONBOARDING_STEP_3("onboarding_step_3"),
    ONBOARDING_COMPLETED("onboarding_completed"),
}
