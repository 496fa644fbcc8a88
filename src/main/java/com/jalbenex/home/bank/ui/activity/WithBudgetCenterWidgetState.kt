/*
 * Returns a copy of the counters UI state in which only the budget center widget state is
 * replaced.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.ui.model.BudgetCenterWidgetState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState

internal fun withBudgetCenterWidgetState(
    counters: CountersHomeUIState,
    budgetCenterWidgetState: BudgetCenterWidgetState,
): CountersHomeUIState = counters.copy(budgetCenterWidgetState = budgetCenterWidgetState)
