package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import kotlinx.coroutines.delay
import javax.inject.Inject

class SearchPendingTransaction @Inject constructor(
    private val getHistory: GetHistory,
) : SingleUseCase<SearchPendingTransaction.Params, Boolean>() {

    /**
     * Returns true if any fetched history entry is PENDING with an amount equal to the requested
     * one, compared with ==.
     */
    override suspend fun run(params: Params): Boolean {
        // delay takes milliseconds; a null initialDelay skips the wait.
        params.initialDelay?.let { delay(it) }
        return getHistory.run(params.historyParams).orEmpty()
            .any {
                it.status == HistoryReceiptStatus.PENDING &&
                    it.amount == params.amount
            }
    }

    /**
     * @param initialDelay: Duration to wait for before making the call to check if the transaction is pending.
     * @param amount: amount of the searched pending transaction.
     * @param historyParams: params required to search the pending transaction.
     * */
    data class Params(
        val initialDelay: Long?,
        val amount: Float,
        val historyParams: GetHistory.Params,
    )
}
