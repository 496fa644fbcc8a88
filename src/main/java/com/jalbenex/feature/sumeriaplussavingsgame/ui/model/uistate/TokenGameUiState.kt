/*
 * Models the token game screen as one of three states. Only the reveal state carries data, and
 * from it the state derives the payout and whether the payment account can cover it.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.model.uistate

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import kotlin.random.Random

sealed interface TokenGameUiState {
    data object Introduction: TokenGameUiState
    data object SetupGame: TokenGameUiState
    data class RevealGame(
        val amountPlayed: Int,
        val multiplier: Int,
        val userTokenNumberChosen: Int,
        val tokenNumberHighlighted: Int = Random.nextInt(0, 4),
        val isTokenRevealed: Boolean = false,
        val isTransactionBottomSheetOpened: Boolean = false,
        val accountToPayWith: PaymentSource? = null,
        val isTopUpPopupOpened: Boolean = false,
    ): TokenGameUiState {
        /**
         * tokenNumberHighlighted defaults to a random value from 0 to 3. For example, with
         * amountPlayed 10 and multiplier 3, a match gives 30 and a miss gives back 10.
         */
        val winnings = if (userTokenNumberChosen == tokenNumberHighlighted) amountPlayed * multiplier else amountPlayed
        /**
         * Elvis binds tighter than >=, so a null or non-ActiveAccount source counts as a balance
         * of 0 and fails any positive winnings.
         */
        val canAfford: Boolean = (accountToPayWith as? ActiveAccount)?.balance ?: 0.0f >= winnings
    }
}
