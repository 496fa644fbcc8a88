/*
 * Turns a list of active accounts into an account filter, replacing the account list while keeping
 * the existing filter's other fields.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.filters.HistoryFilters

internal class AccountFilterApplier(
    private val activeAccounts: List<ActiveAccount>,
) : (HistoryFilters) -> HistoryFilters {
    override fun invoke(filters: HistoryFilters): HistoryFilters {
        val accountFilter = filters.accountFilter
        // An empty list sets noFilter to true with no accounts, while two accounts set it false
        // with two mapped entries.
        return filters.copy(
            accountFilter =
                accountFilter.copy(
                    noFilter = activeAccounts.isEmpty(),
                    accounts = activeAccounts.map { it.toHistoryAccount() },
                ),
        )
    }
}
