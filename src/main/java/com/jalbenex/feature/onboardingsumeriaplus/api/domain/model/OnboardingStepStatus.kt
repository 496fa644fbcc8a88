/*
 * Gives the three states a step can be in: to do, done, or later.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.model

enum class OnboardingStepStatus {
    TODO,
    DONE,
    LATER
}
