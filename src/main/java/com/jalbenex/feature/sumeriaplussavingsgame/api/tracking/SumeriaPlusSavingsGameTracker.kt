/*
 * Analytics contract for the lifecycle of a savings game: viewing, starting, saving money and
 * exiting.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.tracking

import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitStep
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitType

interface SumeriaPlusSavingsGameTracker {
    /**
     * lowestAmount and maxAmount give the range of amounts the game shows.
     */
    fun trackGameViewed(savingsGame: SavingsGame, lowestAmount: Int, maxAmount: Int)
    fun trackAmountSaved(savingsGame: SavingsGame, savedAmountValue: Int)
    fun trackGameStarted(savingsGame: SavingsGame)
    /**
     * sourcePotType is a free string that names the pot the saved amount came from.
     */
    fun trackAmountSavedFromPot(savingsGame: SavingsGame, savedAmountValue: Int, sourcePotType: String)
    fun trackGameExited(
        savingsGame: SavingsGame,
        savingsGameExitStep: SavingsGameExitStep,
        savingsGameExitType: SavingsGameExitType,
    )
}
