/*
 * Holds the immutable state the bank home screen renders, with defaults describing a first,
 * still-loading screen. It also derives whether the wallet design is custom and which single
 * floating message to show.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetUIState
import com.jalbenex.home.bank.ui.model.action.AbstractActionCardItem
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

data class BankHomeUIState(
    val areUserAndHPReady: Boolean = false,
    val refreshDataState: RefreshDataState = RefreshDataState.Loading(),
    val historyWidgetState: HistoryWidgetState = HistoryWidgetState(),
    val accountWidgetUIState: AccountWidgetUIState = AccountWidgetUIState(),
    val rouletteViewItems: List<RouletteItemViewItem> = emptyList(),
    val checkpointsState: CheckpointsState = CheckpointsState.Done,
    val actionCardItems: List<AbstractActionCardItem> = emptyList(),
    val unreadHelpMessageCount: Int = 0,
    val shouldDisplayCents: Boolean = false,
    val spendingsSummaryState: List<SpendingsSummaryState> = emptyList(),
    val showTooltip: Boolean = false,
    val walletDesign: LydiaCardWidgetWalletDesign = LydiaCardWidgetWalletDesign.Design1,
    val bankHomeTheme: BankHomeTheme? = null,
) {
    /**
     * A getter re-evaluated on each read; true for every design except Design1, which is also the
     * default.
     */
    val isCustomWalletDesign: Boolean
        get() = walletDesign != LydiaCardWidgetWalletDesign.Design1

    // Help messages first, then alert action cards, then scratch tickets.
    val floatingMessageState: FloatingMessageUIState = when {
        // Computed once at construction, so each copy() recomputes it from its own fields; any
        // positive help count wins over the other sources.
        unreadHelpMessageCount > 0 -> FloatingMessageUIState.HelpMessages(unreadHelpMessageCount)
        // Counts only alert cards: with no help messages and 2 of 3 cards alerting, the result is
        // ActionCards(2) even if roulette items exist.
        actionCardItems.any { it.isAlertMessage } -> FloatingMessageUIState.ActionCards(actionCardItems.count { it.isAlertMessage })
        // The ticket count is the whole list size; with no source active the state is None.
        rouletteViewItems.isNotEmpty() -> FloatingMessageUIState.ScratchTickets(rouletteViewItems.size)
        else -> FloatingMessageUIState.None
    }

    /**
     * An empty companion lets extension functions be called on BankHomeUIState itself.
     */
    companion object
}
