/*
 * Turns two booleans into network state: each savings feature is switched on or off. Round-up is
 * always settled before the savings game. The calls run one after another in a single coroutine,
 * so a failure in the round-up step stops the savings-game step from running.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.DisableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame
import javax.inject.Inject

internal class ActivateSumeriaPlusSavingsSolutions @Inject constructor(
    private val enableRoundUp: EnableRoundUp,
    private val disableRoundUp: DisableRoundUp,
    private val enableSavingsGame: EnableSavingsGame,
    private val disableSavingsGame: DisableSavingsGame
) : CompletableUseCase<ActivateSumeriaPlusSavingsSolutions.Params>() {

    data class Params(
        val isRoundUpEnabled: Boolean,
        val isSavingsGameEnabled: Boolean
    )

    override suspend fun execute(params: Params) {
        /**
         * When the flag is false, takeIf gives null and the elvis branch calls disableRoundUp
         * instead.
         */
        params.takeIf { it.isRoundUpEnabled }
            ?.run {
                // EnableRoundUp.Params() uses that class's default values, so the shared-account
                // choice is not set here.
                enableRoundUp.execute(
                    EnableRoundUp.Params()
                )
            }
            ?: disableRoundUp.execute(Unit)

        /**
         * Same toggle pattern as round-up. It runs only after the round-up call has returned
         * without throwing.
         */
        params.takeIf { it.isSavingsGameEnabled }
            ?.run { enableSavingsGame.execute(Unit) }
            ?: disableSavingsGame.execute(Unit)
    }
}
