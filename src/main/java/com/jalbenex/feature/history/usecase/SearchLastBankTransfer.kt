/*
 * Polls recent history for a LYDIA_IBAN_CREDIT receipt newer than a given time, retrying a set
 * number of times with a pause between attempts. It returns Found with the receipt id or NotFound,
 * and both carry isPISFromTink.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.SearchLastBankTransferResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalDateTime

class SearchLastBankTransfer @Inject constructor(
    private val getRecentHistory: GetRecentHistory
) : SingleUseCase<SearchLastBankTransfer.Params, SearchLastBankTransferResult>() {

    override suspend fun run(params: Params): SearchLastBankTransferResult {
        // If repeatCount is zero or less, the loop never runs and NotFound is returned at once.
        var transferResult: SearchLastBankTransferResult = SearchLastBankTransferResult.NotFound(params.isPISFromTink)

        for (i in 0 until params.repeatCount) {
            val result = getRecentHistory.buildSingle(params.historyParams).await()
            // Takes the first match in list order, and isAfter is strict, so a receipt at exactly
            // searchDateTime is skipped.
            val foundReceipt = result.firstOrNull { it.receipt.type == HistoryReceiptType.LYDIA_IBAN_CREDIT && it.receipt.dateTime.isAfter(params.searchDateTime) }
            if (foundReceipt != null) {
                transferResult = SearchLastBankTransferResult.Found(foundReceipt.receipt.id, params.isPISFromTink)
                // Stops the remaining searches once the transfer is found
                break
            }
            // The delay, in milliseconds, also follows the last miss, so repeatCount 3 with
            // timeBetweenSearch 2000 gives three fetches and 6 s of waiting before NotFound.
            delay(params.timeBetweenSearch)
        }
        return transferResult
    }

    data class Params(
        val searchDateTime: LocalDateTime,
        val isPISFromTink: Boolean,
        val repeatCount: Int,
        val timeBetweenSearch: Long,
        val historyParams: GetRecentHistory.Params
    )

}
