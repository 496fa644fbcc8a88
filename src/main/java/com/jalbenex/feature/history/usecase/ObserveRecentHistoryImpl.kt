/*
 * Turns the repository's stream of recent receipts into two lists of UI lines: receipts seen
 * before and receipts that just arrived. run first resolves the current member id. It then seeds a
 * baseline from the first three stored receipts. Each emission of observeRecentHistory is mapped
 * to view items, and an item is flagged new when it is dated after the latest receipt of the
 * previous emission. The previousReceipts variable is shared across emissions and is reassigned
 * inside map.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.extension.toEpochMillisInZone
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.ObserveRecentHistory
import com.jalbenex.feature.history.domain.usecase.RecentHistory
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.ui.TransactionLineMapper
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import com.jalbenex.history.sharedui.TransactionLineUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveRecentHistoryImpl @Inject constructor(
    @Local private val historyRepository: HistoryRepository,
    private val receiptMapper: HistoryReceiptToHistoryReceiptViewItem,
    private val getMemberCoroutine: GetMemberCoroutine,
    private val transactionLineMapper: @JvmSuppressWildcards TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState>
) : ObserveRecentHistory<TransactionLineUIState>() {

    override suspend fun run(params: Unit): Flow<RecentHistory<TransactionLineUIState>> {
        // A null member leaves self null, and it is passed as it stands to every mapToUiState
        // call.
        val self = getMemberCoroutine.run(Unit)?.id
        // Receipts of the previous emission, whose latest one is compared against each new emission
        var previousReceipts = historyRepository.getHistory().take(3)

        return historyRepository.observeRecentHistory()
            .map { receipt ->
                val previousLatestReceipt = previousReceipts.maxByOrNull { it.dateTime.toEpochMillisInZone() }
                // The baseline is swapped before mapping, so the next emission is compared against
                // this one.
                previousReceipts = receipt

                // A null mapper result becomes an empty list, which yields two empty lists.
                val newReceipts = receiptMapper.run(HistoryReceiptToHistoryReceiptViewItem.Params(receipt)).orEmpty()
                    .map { historyReceipt ->
                        previousLatestReceipt?.let {
                            // The check is strictly after: with a previous latest at 10:00, a
                            // receipt at 10:05 is new and one at 10:00 stays old.
                            historyReceipt.copy(isNewReceipt = historyReceipt.receipt.dateTime.isAfter(it.dateTime))
                        } ?: historyReceipt
                    }

                val oldMappedReceipt = newReceipts.filterNot { it.isNewReceipt }
                    .mapNotNull { transactionLineMapper.mapToUiState(it.receipt, self) }
                val newMappedReceipt = newReceipts.filter { it.isNewReceipt }
                    .mapNotNull { transactionLineMapper.mapToUiState(it.receipt, self) }

                RecentHistory(oldMappedReceipt, newMappedReceipt)
            }
    }
}
