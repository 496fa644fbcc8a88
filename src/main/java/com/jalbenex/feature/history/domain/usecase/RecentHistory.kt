/*
 * Pairs the old and new history lists, and both default to empty.
 */
package com.jalbenex.feature.history.domain.usecase

data class RecentHistory<TransactionLine>(
    val oldHistoryItems: List<TransactionLine> = emptyList(),
    val newHistoryItems: List<TransactionLine> = emptyList()
)
