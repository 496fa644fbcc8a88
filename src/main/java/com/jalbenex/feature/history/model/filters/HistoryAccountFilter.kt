/*
 * Holds the accounts chosen for a history search; noFilter=true turns account filtering off
 * whatever the list holds.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryAccountFilter(
    val noFilter: Boolean = true,
    val accounts: List<HistoryAccount> = listOf()
) : HistoryFilter {

    /**
     * True only for an active filter with no accounts, e.g. noFilter=false and an empty list.
     */
    fun isEmptyFilter(): Boolean {
        return accounts.isEmpty() && !noFilter
    }

    fun toAccountCondition(): HistoryElasticSearchCondition.AccountCondition? {
        return if (!noFilter) {
            HistoryElasticSearchCondition.AccountCondition(
                accounts = accounts.map { it.emitterId })
        } else {
            null
        }
    }
}
