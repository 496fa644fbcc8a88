/*
 * Tracking contract for the onboarding's analytics events. It covers the onboarding being shown,
 * dismissed and completed, a step being viewed or started, and an exit with its reason.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking

interface OnboardingSumeriaPlusTracker {

    fun trackOnboardingShown()
    fun trackStepViewed()
    fun trackStepStarted()
    fun trackOnboardingExited(reason: String)
    /**
     * Steps 1 and 3 report the user's choices on completion, matching the fields of their tracking
     * params.
     */
    fun trackStep1Completed(objectiveDefined: Boolean, skipped: Boolean)
    fun trackStep2Completed()
    fun trackStep3Completed(
        isEuroRoundingEnabled: Boolean,
        isStartOfMonthWireTransferEnabled: Boolean,
        isSavingsChallengeEnabled: Boolean
    )

    fun trackOnboardingDismissed()
    fun trackOnboardingCompleted()
    fun trackStatusChanged(reason: String, status: String)
    fun trackNextStep(reason: String, nextStepToDo: String)

    companion object
}
