/*
 * Reasons the onboarding was opened, passed to openOnboarding. SUMERIA_PLUS_CENTER uses the same
 * string as in AutomaticSavingsReason.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model

enum class SumeriaPlusOnboardingReason(val reason: String) {
    SUMERIA_PLUS_CENTER("sumeria+_center"),
    DEEPLINK("deeplink"),
    PROJECT_POT_CREATION("project_pot_creation")
}
