/*
 * Turns each tracker callback into one event from the sealed OnboardingSumeriaPlusEvent hierarchy
 * and calls track on it with the injected application context. Methods with arguments pass them on
 * unchanged as event constructor fields, and the event builds its properties map from them.
 * Methods without arguments send a fixed data object. The class keeps no state beyond the context,
 * so the calls can come in any order.
 */
package com.jalbenex.feature.onboardingsumeriaplus.tracking

import android.content.Context
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.tracking.event.OnboardingSumeriaPlusEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the context that Hilt injects through the ApplicationContext qualifier, and hands it to
 * every track call.
 */
class OnboardingSumeriaPlusTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : OnboardingSumeriaPlusTracker {
    override fun trackNextStep(reason: String, nextStepToDo: String) {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingLoaded(reason, nextStepToDo).track(context)
    }

    override fun trackOnboardingCompleted() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingFirstSavingsCompleted.track(context)
    }

    /**
     * Records a dismissal by sending the SumeriaPlusOnboardingFirstSavingsStarted object, which
     * carries no properties.
     */
    override fun trackOnboardingDismissed() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingFirstSavingsStarted.track(context)
    }

    override fun trackOnboardingShown() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingProjectDefinitionStarted.track(context)
    }

    /**
     * Passes reason and status through as the two properties of the home-loaded event, keyed in
     * that order.
     */
    override fun trackStatusChanged(reason: String, status: String) {
        OnboardingSumeriaPlusEvent.SumeriaPlusHomeLoaded(reason, status).track(context)
    }

    /**
     * Both flags are forwarded as given, so objectiveDefined and skipped can both be true in one
     * event.
     */
    override fun trackStep1Completed(objectiveDefined: Boolean, skipped: Boolean) {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingProjectDefinitionCompleted(objectiveDefined, skipped)
            .track(context)
    }

    override fun trackStep2Completed() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingProgramActivationCompleted.track(context)
    }

    override fun trackStep3Completed(
        isEuroRoundingEnabled: Boolean,
        isStartOfMonthWireTransferEnabled: Boolean,
        isSavingsChallengeEnabled: Boolean
    ) {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingToolActivationCompleted(
            isEuroRoundingEnabled,
            isStartOfMonthWireTransferEnabled,
            isSavingsChallengeEnabled
        ).track(context)
    }

    override fun trackStepStarted() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingToolActivationStarted.track(context)
    }

    override fun trackStepViewed() {
        OnboardingSumeriaPlusEvent.SumeriaPlusOnboardingProgramActivationStarted.track(context)
    }

    /**
     * The exit reason becomes the only property of the savings-tools-settings-loaded event.
     */
    override fun trackOnboardingExited(reason: String) {
        OnboardingSumeriaPlusEvent.SumeriaPlusSavingsToolsSettingsLoaded(reason).track(context)
    }
}
