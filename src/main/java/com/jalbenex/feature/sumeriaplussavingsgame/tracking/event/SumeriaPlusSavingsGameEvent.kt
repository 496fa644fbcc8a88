/*
 * Defines the analytics events of the savings game as one sealed hierarchy. Each subclass fixes
 * its event name and builds its properties map from its constructor values when it is created,
 * with snake_case keys. The class-level TrackingEventOptions turns off the appsFlyer, vero and
 * rudderStack flags for the hierarchy. The opened and answered events also set braze to false.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(
    appsFlyer = false,
    vero = false,
    rudderStack = false,
)
/**
 * eventName and properties override the TrackingEvent members and are passed to its constructor.
 * The sealed modifier keeps the set of event kinds to the subclasses declared here.
 */
sealed class SumeriaPlusSavingsGameEvent(
    override val eventName: String,
    override val properties: Any?,
) : TrackingEvent(
        eventName = eventName,
        properties = properties,
    ) {
    /**
     * This braze flag appears only on this subclass and on SumeriaPlusChallengeAnswered. The other
     * three subclasses carry only the class-level options.
     */
    @TrackingEventOptions(
        braze = false,
    )
    /**
     * For example, id 7, slug "a", lowestAmount 1 and maxAmount 10 give properties challenge_id=7,
     * challenge_type="a", lowest_amount=1 and max_amount=10.
     */
    data class SumeriaPlusChallengeOpened(
        val challengeId: Int,
        val challengeType: String,
        val lowestAmount: Int,
        val maxAmount: Int,
    ) : SumeriaPlusSavingsGameEvent(
            eventName = "sumeria+_challenge_opened",
            properties =
                mapOf(
                    "challenge_id" to challengeId,
                    "challenge_type" to challengeType,
                    "lowest_amount" to lowestAmount,
                    "max_amount" to maxAmount,
                ),
        )

    @TrackingEventOptions(
        braze = false,
    )
    /**
     * saved_amount_value has the same key as in SumeriaPlusChallengeSavingsConfirmed, so both
     * events report a saved amount under one name.
     */
    data class SumeriaPlusChallengeAnswered(
        val challengeId: Int,
        val challengeType: String,
        val savedAmountValue: Int,
    ) : SumeriaPlusSavingsGameEvent(
            eventName = "sumeria+_challenge_answered",
            properties =
                mapOf(
                    "challenge_id" to challengeId,
                    "challenge_type" to challengeType,
                    "saved_amount_value" to savedAmountValue,
                ),
        )

    /**
     * exitStep and exitType are plain strings here, so this event accepts any value a caller
     * passes.
     */
    data class SumeriaPlusChallengeExited(
        val challengeId: Int,
        val challengeType: String,
        val exitStep: String,
        val exitType: String,
    ) : SumeriaPlusSavingsGameEvent(
            eventName = "sumeria+_challenge_exited",
            properties =
                mapOf(
                    "challenge_id" to challengeId,
                    "challenge_type" to challengeType,
                    "exit_step" to exitStep,
                    "exit_type" to exitType,
                ),
        )

    /**
     * Sends only the two identifying properties, which every event in this hierarchy includes.
     */
    data class SumeriaPlusChallengeTaken(
        val challengeId: Int,
        val challengeType: String,
    ) : SumeriaPlusSavingsGameEvent(
            eventName = "sumeria+_challenge_taken",
            properties =
                mapOf(
                    "challenge_id" to challengeId,
                    "challenge_type" to challengeType,
                ),
        )

    /**
     * Since the map is built once in the constructor call, a copy() made with a new value creates
     * a new map that holds the updated values.
     */
    data class SumeriaPlusChallengeSavingsConfirmed(
        val challengeId: Int,
        val challengeType: String,
        val savedAmountValue: Int,
        val sourcePotType: String,
    ) : SumeriaPlusSavingsGameEvent(
            eventName = "sumeria+_challenge_savings_confirmed",
            properties =
                mapOf(
                    "challenge_id" to challengeId,
                    "challenge_type" to challengeType,
                    "saved_amount_value" to savedAmountValue,
                    "source_pot_type" to sourcePotType,
                ),
        )
}
