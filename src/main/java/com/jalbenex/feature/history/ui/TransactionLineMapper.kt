/*
 * Suspending contract that turns one history receipt and an optional member id into a transaction
 * line UI state, or null.
 */
package com.jalbenex.feature.history.ui

interface TransactionLineMapper<in HistoryReceipt, out TransactionLineUIState> {

    suspend fun mapToUiState(historyReceipt: HistoryReceipt,
                             memberId: String?): TransactionLineUIState?
}
