/*
 * Holds accounts to leave out of history results and converts them into an excluded-accounts
 * search condition.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryExcludedAccountFilter(
  val accounts: List<HistoryAccount> = emptyList()
) : HistoryFilter {

  fun toElasticSearchCondition(): HistoryElasticSearchCondition.ExcludedAccountsCondition {
    // Keeps only each account's emitterId, and an empty list still yields a condition.
    return HistoryElasticSearchCondition.ExcludedAccountsCondition(accounts.map { it.emitterId })
  }
}
