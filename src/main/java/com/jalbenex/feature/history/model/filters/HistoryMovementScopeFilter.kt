/*
 * Holds the movement-scope selection and converts it into an extra search condition that also
 * carries the given accounts.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryMovementScopeFilter(
    val areAllMovementScopeSelected: Boolean = true, val movementScopes: List<HistoryMovementScope> = emptyList()
) : HistoryFilter {
    fun isFiltered() = this != HistoryMovementScopeFilter()

    /**
     * True for an explicit selection that names no scope; isFiltered is also true then.
     */
    fun isEmptySelection() = movementScopes.isEmpty() && areAllMovementScopeSelected.not()

    /**
     * The accounts are ignored when all scopes are selected.
     */
    fun toCondition(accounts: List<HistoryMovementScopeAccount>) = if (areAllMovementScopeSelected.not()) {
        HistoryElasticSearchCondition.HistoryMovementScopeExtraFilter(
            movementScopes = movementScopes,
            accounts = accounts,
            withAccountlessCardTransactions = true,
        )
    } else {
        null
    }
}
