/*
 * Names the four onboarding steps, each carrying its lowercase string value.
 */
package com.jalbenex.feature.onboardingsumeriaplus.tracking.model

enum class SumeriaPlusOnboardingNextStepToDo(val value: String) {
    STEP_1("step_1"),
    STEP_2("step_2"),
    STEP_3("step_3"),
    STEP_4("step_4"),
}
