/*
 * Groups the three counter widget states; only the interest state defaults to null, while the
 * others start as default instances.
 */
package com.jalbenex.home.bank.ui.model

data class CountersHomeUIState(
    val interestWidgetUIState: InterestWidgetUIState? = null,
    val bonusWidgetState: BonusWidgetState = BonusWidgetState(),
    val budgetCenterWidgetState: BudgetCenterWidgetState = BudgetCenterWidgetState()
)
