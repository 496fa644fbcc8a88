/*
 * Bundles the history screen's filters, every active account, every card and the optional total
 * expenses into one immutable value. The total expenses may be null.
 */
package com.jalbenex.feature.history.model.receipt

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryTotalExpenses
import com.jalbenex.feature.history.model.filters.HistoryFilters

data class HistorySubUIState(
    val historyFilters: HistoryFilters,
    val allAccounts: List<ActiveAccount>,
    val allLydiaCards: List<LydiaCardV2>,
    val historyTotalExpenses: HistoryTotalExpenses?
)
