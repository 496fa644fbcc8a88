/*
 * Makes the redirection targets Parcelable so the chosen one can be carried in an Intent or
 * Bundle.
 */
package com.jalbenex.feature.budgetcenter.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a deep link asks the budget center to go once it is open.
 */
sealed interface BudgetCenterDeeplinkRedirection : Parcelable {

    @Parcelize
    data object SumeriaPlusOnboarding : BudgetCenterDeeplinkRedirection

    /**
     * A null tool means no particular tool.
     */
    @Parcelize
    data class AutomaticSavingsTools(val tool: SavingsTools?) : BudgetCenterDeeplinkRedirection
}
