/*
 * Holds the data for the history screen and runs its two kinds of load. Trades are requested by
 * page through a use case that writes its Result into tradesResult, and trades exposes the values
 * derived from it. Special operations are paged by cursor: a wrapper keeps every operation loaded
 * so far plus the cursor for the next request, and specialOperations exposes the whole accumulated
 * list.
 */
package com.jalbenex.feature.investment.view.history

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.usecase.GetSpecialOperationHistory
import com.jalbenex.feature.investment.usecase.GetTradeHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentHistoryViewModel @Inject constructor(
        private val getTradeHistory: GetTradeHistory,
        private val getSpecialOperationHistory: GetSpecialOperationHistory,
) : BaseViewModel() {

    private val tradesResult = MutableLiveData<Result<List<InvestmentTrade>>>()
    val trades = tradesResult.toSuccessValues()

    /**
     * Starts with an empty list and a null cursor, so the first special operations request carries
     * no cursor.
     */
    private val specialOperationsWrapper = MutableLiveData(InvestmentSpecialOperationWrapper(emptyList(), null))
    val specialOperations = specialOperationsWrapper.map { it.operations }

    fun loadTrades(params: GetTradeHistory.Params) {
        getTradeHistory.runUseCase(params, tradesResult)
    }

    fun loadSpecialOperations() {
        // State changes only inside onSuccess, so a call that doesn't succeed leaves the list and
        // cursor as they were, and the next call asks for the same cursor again. For example,
        // after two successful pages of 20, the list holds 40 operations and the stored cursor is
        // the one from the second response.
        getSpecialOperationHistory.execute(
                params = GetSpecialOperationHistory.Params(
                        limit = 20,
                        cursor = specialOperationsWrapper.value?.nextCursor,
                ),
                // Appends the fetched page to the operations already loaded
                onSuccess = { specialOperationsWrapper.value = specialOperationsWrapper.value?.copy(
                        operations = specialOperationsWrapper.value?.operations?.plus(it.operations) ?: it.operations,
                        nextCursor = it.nextCursor,
                )
                },
        )
    }
}
