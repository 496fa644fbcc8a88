/*
 * Defines budget center navigation: implementers supply openBudgetCenter and openAutomaticSavings,
 * and the three default methods forward to them.
 */
package com.jalbenex.feature.budgetcenter.api

import android.app.Activity
import com.jalbenex.feature.budgetcenter.api.domain.model.BudgetCenterDeeplinkRedirection

/**
 * Opens the budget center screens from other features.
 */
interface BudgetCenterNavigator {

    fun openBudgetCenter(activity: Activity, budgetCenterDeeplinkRedirection: BudgetCenterDeeplinkRedirection? = null)

    fun openAutomaticSavings(activity: Activity, reason: String)

    /**
     * Both aliases open the budget center with the default null redirection.
     */
    fun open(activity: Activity) = openBudgetCenter(activity)

    fun navigateToBudgetCenter(activity: Activity) = openBudgetCenter(activity)

    fun navigateToAutomaticSavings(activity: Activity, automaticSavingsReason: String) =
        openAutomaticSavings(activity, automaticSavingsReason)
}
