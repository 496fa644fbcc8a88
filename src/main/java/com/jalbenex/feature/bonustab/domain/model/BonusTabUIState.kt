/*
 * Immutable UI state for a bonus tab, grouping loading status, total wins and the Lydia card,
 * scratch card, cashback, bonus prime and invest dividend sections into nested data classes. Every
 * field has a default, so a bare constructor gives a loading screen with empty lists and mostly
 * opted-out sections, and updates are made by copying.
 */
package com.jalbenex.feature.bonustab.domain.model

import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.roulette.model.RouletteItemViewItem

data class BonusTabUIState(
    val isLoading: Boolean = true,
    val totalWins: Float = 0f,
    val lydiaCardState: BonusTabLydiaCardState = BonusTabLydiaCardState.Activated,
    val scratchCardsState: BonusTabScratchCardsState = BonusTabScratchCardsState(),
    val cashbackState: BonusTabCashbackState = BonusTabCashbackState(),
    val bonusPrimeState: BonusTabBonusPrimeState = BonusTabBonusPrimeState(),
    val investDividendsState: BonusTabInvestDividendState = BonusTabInvestDividendState()
) {
    data class BonusTabScratchCardsState(
        val rouletteItems: List<RouletteItemViewItem> = emptyList(),
        val isScratchCardOptIn: Boolean = false,
        val optOutStatus: OptOutStatus = OptOutStatus.INITIAL
    ) {
        /**
         * INITIAL is the default, so a state built before any opt-out attempt reports neither
         * success nor error.
         */
        enum class OptOutStatus {
            SUCCESS,
            ERROR,
            INITIAL
        }
    }

    data class BonusTabInvestDividendState(
        val hasAnOpenInvestAccount: Boolean = false,
        val bonusInvestDividends: List<BonusInvestAssetDividend> = emptyList()
    )

    data class BonusTabCashbackState(
        val cashbackMerchantsSize: Int = 0,
        val isCashbackOptIn: Boolean = false
    )

    /**
     * Unlike the scratch card and cashback flags, isBonusPrimeOptIn defaults to true, so a fresh
     * state treats bonus prime as opted in.
     */
    data class BonusTabBonusPrimeState(
        val isBonusPrimeOptIn: Boolean = true,
        val referees: List<Referee> = emptyList(),
        val isLydiaBonusPrimeSectionFeatureFlipped: Boolean = false,
        val isLydiaBonusRefereeSectionFeatureFlipped: Boolean = false,
        val fiscalResidencyState: BonusFiscalResidencyState = BonusFiscalResidencyState.Unknown
    )
}
