/*
 * Budget center screen data drawn from onboarding, spending, history and account models; every
 * field has a default, so the no-argument constructor gives empty lists, false flags and null
 * values.
 */
package com.jalbenex.feature.budgetcenter.ui.model.uistate

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.budgetcenter.ui.model.CollectedAmountGraphData
import com.jalbenex.feature.history.model.HistoryTopStats
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState

/**
 * Unlike the read-only lists, collectedAmounts is a mutable Compose SnapshotStateList: each use of
 * the default builds a fresh list, copy() shares the same instance, and in-place edits are seen by
 * Compose snapshot readers.
 */
data class BudgetCenterUiState(
    val onboardingSteps: List<OnboardingStep> = emptyList(),
    val spendingsSummaryState: List<SpendingsSummaryState> = emptyList(),
    val isSpendingsEmptyStateVisible: Boolean = false,
    val isSpendingsSectionTitleActionVisible: Boolean = false,
    val historyTopStats: HistoryTopStats? = null,
    val projectAccounts: List<SubAccount>? = null,
    val reserveAccount: SubAccount? = null,
    val collectedAmounts: SnapshotStateList<CollectedAmountGraphData> = mutableStateListOf(),
    val historyAccounts: List<HistoryAccount> = emptyList(),
    val isUserCanAccessHistory: Boolean = false
)
