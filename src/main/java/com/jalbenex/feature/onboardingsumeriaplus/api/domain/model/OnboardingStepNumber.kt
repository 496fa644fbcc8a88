/*
 * Lists the four step numbers, each holding the string that toOnboardingStatus compares
 * OnboardingStep.stepNumber against.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.model

enum class OnboardingStepNumber(val stepNumber: String) {
    STEP_1("1"),
    STEP_2("2"),
    STEP_3("3"),
    STEP_4("4")
}
