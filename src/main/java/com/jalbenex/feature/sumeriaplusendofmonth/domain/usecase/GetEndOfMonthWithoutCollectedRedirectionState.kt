/*
 * Picks where to send a user when the end-of-month flow has no collected amount, returning one of
 * three redirection states. It combines the round-up status flow with the card list from
 * executeLive, run through toSuccessValues and turned into a flow. It reads a stored integer
 * preference inside the combine lambda and keeps only the first combined result, so the call
 * suspends until both sources have emitted once.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.domain.usecase

import androidx.lifecycle.asFlow
import app.strings.NativeHelper
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.WithoutCollectedAmountRedirectionState
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class GetEndOfMonthWithoutCollectedRedirectionState @Inject constructor(
    private val sharedPreferences: SharedPreferencesManager,
    private val roundUpStatus: GetRoundUpStatus,
    private val lydiaCards: GetLydiaCards,
) :
    SingleUseCase<Unit, WithoutCollectedAmountRedirectionState>() {

    override suspend fun execute(params: Unit): WithoutCollectedAmountRedirectionState {
        return combine(
            roundUpStatus.executeAsFlow(Unit),
            lydiaCards.executeLive(Unit).toSuccessValues().asFlow()
        ) { roundUp, lydiaCards ->
            val currentMonthRoundUp =
                sharedPreferences.getInt(NativeHelper.a(24734), 0)
            // A null round-up status counts as not enabled.
            val userActivatedRoundUp = roundUp?.isEnabled == true
            val lydiaCardUnactivated = lydiaCards.find { it.isUnactivated }
            // Round-up on, no cards and a stored value of 0 gives CardOrder. Round-up on with a
            // single card that is unactivated gives ActivateCard. Anything else gives
            // SavingsTools, including round-up on with no cards and a stored value of 3.
            if (userActivatedRoundUp &&
                lydiaCards.isEmpty() &&
                currentMonthRoundUp == 0
            ) {
                WithoutCollectedAmountRedirectionState.CardOrder
            } else {
                if (userActivatedRoundUp && lydiaCards.size == 1 && lydiaCardUnactivated != null) {
                    WithoutCollectedAmountRedirectionState.ActivateCard(lydiaCardUnactivated)
                } else {
                    WithoutCollectedAmountRedirectionState.SavingsTools
                }
            }
        }.first()
    }
}
