/*
 * Closed set of budget center events; the automatic savings redirect may carry an optional tool
 * that defaults to null.
 */
package com.jalbenex.feature.budgetcenter.ui.model.event

import com.jalbenex.feature.budgetcenter.api.domain.model.SavingsTools

sealed interface BudgetCenterEvent {
    data class RedirectToAutomaticSavingsTools(val toolToEnable: SavingsTools? = null) : BudgetCenterEvent
    data object RedirectToOnboarding : BudgetCenterEvent
}
