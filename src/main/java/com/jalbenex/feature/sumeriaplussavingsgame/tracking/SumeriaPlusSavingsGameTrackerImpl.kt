/*
 * Turns savings-game interactions into analytics events. Each override reads the game's id and
 * slug and adds its own arguments. It then builds the matching SumeriaPlusSavingsGameEvent
 * subclass and calls track on it with the injected application context. The class keeps no state,
 * and the methods can be called in any order.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.tracking

import android.content.Context

import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitStep
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitType
import com.jalbenex.feature.sumeriaplussavingsgame.tracking.event.SumeriaPlusSavingsGameEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Hilt supplies the application Context through the qualifier, so this tracker never holds a
 * reference to an Activity.
 */
class SumeriaPlusSavingsGameTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SumeriaPlusSavingsGameTracker {
    /**
     * lowestAmount and maxAmount are forwarded unchanged, and nothing checks that lowestAmount is
     * not above maxAmount.
     */
    override fun trackGameViewed(
        savingsGame: SavingsGame,
        lowestAmount: Int,
        maxAmount: Int,
    ) {
        SumeriaPlusSavingsGameEvent
            .SumeriaPlusChallengeOpened(
                challengeId = savingsGame.id,
                challengeType = savingsGame.slug,
                lowestAmount = lowestAmount,
                maxAmount = maxAmount,
            ).track(context)
    }

    /**
     * Differs from trackAmountSavedFromPot only in the event class and the missing source pot, so
     * each call records one kind of save.
     */
    override fun trackAmountSaved(
        savingsGame: SavingsGame,
        savedAmountValue: Int,
    ) {
        SumeriaPlusSavingsGameEvent
            .SumeriaPlusChallengeAnswered(
                challengeId = savingsGame.id,
                challengeType = savingsGame.slug,
                savedAmountValue = savedAmountValue,
            ).track(context)
    }

    override fun trackGameStarted(savingsGame: SavingsGame) {
        SumeriaPlusSavingsGameEvent
            .SumeriaPlusChallengeTaken(
                challengeId = savingsGame.id,
                challengeType = savingsGame.slug,
            ).track(context)
    }

    /**
     * sourcePotType is a free string copied into the event, and callers decide its values.
     */
    override fun trackAmountSavedFromPot(
        savingsGame: SavingsGame,
        savedAmountValue: Int,
        sourcePotType: String,
    ) {
        SumeriaPlusSavingsGameEvent
            .SumeriaPlusChallengeSavingsConfirmed(
                challengeId = savingsGame.id,
                challengeType = savingsGame.slug,
                savedAmountValue = savedAmountValue,
                sourcePotType = sourcePotType,
            ).track(context)
    }

    /**
     * The exit step and exit type are reduced to their step and type strings, so the event carries
     * only those strings and not the objects themselves.
     */
    override fun trackGameExited(
        savingsGame: SavingsGame,
        savingsGameExitStep: SavingsGameExitStep,
        savingsGameExitType: SavingsGameExitType,
    ) {
        SumeriaPlusSavingsGameEvent
            .SumeriaPlusChallengeExited(
                challengeId = savingsGame.id,
                challengeType = savingsGame.slug,
                exitStep = savingsGameExitStep.step,
                exitType = savingsGameExitType.type,
            ).track(context)
    }
}
