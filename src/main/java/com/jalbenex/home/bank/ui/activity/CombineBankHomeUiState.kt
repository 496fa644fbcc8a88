/*
 * Merges freshly loaded section states into an existing bank home UI state.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.HistoryWidgetState
import com.jalbenex.home.bank.ui.model.RefreshDataState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetUIState
import com.jalbenex.home.bank.ui.model.action.AbstractActionCardItem

/**
 * Returns a copy of bankHomeUiState with exactly six fields replaced, and every other field kept.
 * The readiness flag is stored as areUserAndHPReady, and the spendings summary list replaces the
 * old list as a whole.
 */
@Suppress("LongParameterList")
internal fun combineBankHomeUiState(
        bankHomeUiState: BankHomeUIState,
    refreshDataState: RefreshDataState,
        actionCardItems: List<AbstractActionCardItem>,
    spendingsSummaryState: List<SpendingsSummaryState>,
        historyWidgetStateUiState: HistoryWidgetState,
        accountWidgetUiState: AccountWidgetUIState,
        areUserAndHousePartyReady: Boolean,
): BankHomeUIState =
    bankHomeUiState.copy(
        refreshDataState = refreshDataState,
        areUserAndHPReady = areUserAndHousePartyReady,
        accountWidgetUIState = accountWidgetUiState,
        historyWidgetState = historyWidgetStateUiState,
        actionCardItems = actionCardItems,
        spendingsSummaryState = spendingsSummaryState,
)
