/*
 * Assembles the bank home screen state from seven inputs in one call, so a caller that gathers
 * them from separate sources gets a single BankHomeUIState. The method is suspend but awaits
 * nothing, so it returns at once, though it can only be called from a coroutine.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

@Suppress("unused")
internal class BankHomeViewModelUiStateCombiner {

    /**
     * Builds the state one-to-one from the arguments, with no checks or changes. Only names
     * differ: rouletteItems becomes rouletteViewItems and theme becomes bankHomeTheme.
     */
    suspend operator fun invoke(
        rouletteItems: List<RouletteItemViewItem>,
        checkpointsState: CheckpointsState,
        unreadHelpMessageCount: Int,
        shouldDisplayCents: Boolean,
        showTooltip: Boolean,
        walletDesign: LydiaCardWidgetWalletDesign,
        theme: BankHomeTheme,
    ): BankHomeUIState {
        // Named arguments tie each input to its field, so reordering the constructor's parameters
        // cannot swap two values of the same type, such as the two Booleans.
        return BankHomeUIState(
            rouletteViewItems = rouletteItems,
            checkpointsState = checkpointsState,
            unreadHelpMessageCount = unreadHelpMessageCount,
            shouldDisplayCents = shouldDisplayCents,
            showTooltip = showTooltip,
            walletDesign = walletDesign,
            bankHomeTheme = theme,
        )
    }
}
