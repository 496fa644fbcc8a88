/*
 * Closed set of screen states for the end-of-month flow, each variant holding only the data its
 * step shows.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.WithoutCollectedAmountRedirectionState

sealed interface EndOfMonthUiState {
    data object Welcome : EndOfMonthUiState

    data class WithoutCollectedAmount(
        val redirectionState: WithoutCollectedAmountRedirectionState
    ) : EndOfMonthUiState

    data class CollectedAmount(
        val historyTotalSaved: HistoryTotalSaved,
        val collectedAmount: Float,
    ) : EndOfMonthUiState

    /**
     * The balance comparison arrives precomputed as a flag rather than being derived here.
     */
    data class Reserve(
        val accountName: String,
        val accountBalance: Float,
        val isReserveBalanceGreaterThanCollectedAmount: Boolean
    ) : EndOfMonthUiState

    /**
     * Defaults start the allocation with no projects, nothing remaining to split and no input
     * error; project amounts are kept as string values keyed by string.
     */
    data class Allocate(
        val reserveAccount: SubAccount,
        val collectedAmount: Float,
        val amountRemainingToSplit: Float = 0f,
        val projectAccounts: List<SubAccount> = emptyList(),
        val projectsAmounts: Map<String, String> = emptyMap(),
        val isAmountInputError: Boolean = false,
        val amountErrorValue: Float = 0f,
        val isReserveBalanceGreaterThanCollectedAmount: Boolean
    ) : EndOfMonthUiState
}
