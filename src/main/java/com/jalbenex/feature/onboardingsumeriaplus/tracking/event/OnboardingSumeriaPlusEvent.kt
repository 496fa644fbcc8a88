/*
 * Defines the onboarding analytics events as a sealed hierarchy, and each subtype passes a name
 * and an optional properties object to TrackingEvent. Data objects carry only a name and leave
 * properties null. Data classes build a map from their constructor arguments, so two instances
 * with equal arguments are equal. The class-level TrackingEventOptions sets braze to true and the
 * other three flags to false. Most subtypes add their own annotation that sets braze to false.
 */
package com.jalbenex.feature.onboardingsumeriaplus.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, braze = true, rudderStack = false, vero = false)
sealed class OnboardingSumeriaPlusEvent(override val eventName: String, override val properties: Any? = null) :
    TrackingEvent(eventName, properties) {
    @TrackingEventOptions(braze = false)
    data object SumeriaPlusOnboardingProjectDefinitionStarted : OnboardingSumeriaPlusEvent(
        eventName = O.a(21728)
    )

    @TrackingEventOptions(braze = false)
    data object SumeriaPlusOnboardingProgramActivationStarted : OnboardingSumeriaPlusEvent(
        eventName = O.a(21294)
    )

    @TrackingEventOptions(braze = false)
    data object SumeriaPlusOnboardingToolActivationStarted : OnboardingSumeriaPlusEvent(
        eventName = O.a(9087)
    )

    @TrackingEventOptions(braze = false)
    data object SumeriaPlusOnboardingFirstSavingsStarted : OnboardingSumeriaPlusEvent(
        eventName = O.a(25122)
    )

    @TrackingEventOptions(braze = false)
    data object SumeriaPlusOnboardingFirstSavingsCompleted : OnboardingSumeriaPlusEvent(
        eventName = O.a(10454)
    )

    /**
     * Has no annotation of its own, so only the class-level options apply. The key for
     * objectiveDefined comes from O.a, while "skipped" is a literal key.
     */
    data class SumeriaPlusOnboardingProjectDefinitionCompleted(
        val objectiveDefined: Boolean,
        val skipped: Boolean
    ) : OnboardingSumeriaPlusEvent(
        eventName = "sumeria+_onboarding_project_definition_completed",
        properties = mapOf(O.a(3713) to objectiveDefined, "skipped" to skipped)
    )

    /**
     * Unlike the other data objects, this one has no annotation of its own, and its properties
     * stay null.
     */
    data object SumeriaPlusOnboardingProgramActivationCompleted : OnboardingSumeriaPlusEvent(
        eventName = O.a(11079)
    )

    /**
     * Each of the three flags becomes one Boolean entry, so the map always holds three properties;
     * with only the start-of-month transfer on, the values are false, true and false.
     */
    data class SumeriaPlusOnboardingToolActivationCompleted(
        val isEuroRoundingEnabled: Boolean,
        val isStartOfMonthWireTransferEnabled: Boolean,
        val isSavingsChallengeEnabled: Boolean
    ) : OnboardingSumeriaPlusEvent(
        eventName = "sumeria+_onboarding_tool_activation_completed",
        properties = mapOf(
            O.a(14004) to isEuroRoundingEnabled,
            "is_start_of_month_wiretransfer_enabled" to isStartOfMonthWireTransferEnabled,
            "is_savings_challenge_enabled" to isSavingsChallengeEnabled
        )
    )

    /**
     * Both strings are stored as given with no filtering, so an empty reason still produces an
     * entry in the map.
     */
    @TrackingEventOptions(braze = false)
    data class SumeriaPlusOnboardingLoaded(val reason: String, val nextStepToDo: String) : OnboardingSumeriaPlusEvent(
        eventName = "sumeria+_onboarding_loaded",
        properties = mapOf(O.a(6562) to reason, "next_step_to_do" to nextStepToDo)
    )

    @TrackingEventOptions(braze = false)
    data class SumeriaPlusHomeLoaded(val reason: String, val status: String) : OnboardingSumeriaPlusEvent(
        eventName = "sumeria+_home_loaded",
        properties = mapOf(O.a(16074) to reason, "status" to status)
    )

    @TrackingEventOptions(braze = false)
    data class SumeriaPlusSavingsToolsSettingsLoaded(val reason: String) : OnboardingSumeriaPlusEvent(
        eventName = "sumeria+_savings_tools_settings_loaded",
        properties = mapOf(O.a(11825) to reason)
    )

    /**
     * Carries a name and no properties, and has the same braze = false annotation as the other
     * annotated objects.
     */
    @TrackingEventOptions(braze = false)
    data object SumeriaPlusPfmPageLoaded : OnboardingSumeriaPlusEvent(
        eventName = O.a(21219)
    )
}
