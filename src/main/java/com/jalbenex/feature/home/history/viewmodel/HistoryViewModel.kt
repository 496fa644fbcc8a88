/*
 * Holds the transaction-history state for a screen. fullHistory carries each loaded page together
 * with a flag telling whether older entries remain. The nested callback classes take this view
 * model as their receiver. OnHistoryLoaded clears the inherited loading flag and posts the page,
 * judging the end by the page size in the request params. OnError hands failures to reportError.
 * Clearing the view model disposes the GetHistory use case.
 */
package com.jalbenex.feature.home.history.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.transaction.network.usecase.GetHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val getHistory: GetHistory
) : BaseViewModel() {

    val fullHistory: MutableLiveData<FullHistoryResult> by lazy {
        MutableLiveData<FullHistoryResult>()
    }

    override fun onCleared() {
        super.onCleared()
        // onCleared is the view model's last lifecycle callback, so the use case held for the
        // model's whole life is released here.
        getHistory.dispose()
    }

    private class OnError(private val receiver: HistoryViewModel) : (Throwable) -> Unit {
        override operator fun invoke(error: Throwable): Unit = onError(error)

        private fun onError(error: Throwable) {
            receiver.reportError(error)
        }
    }

    /**
     * With nbByPage 20, a page of 12 entries sets oldestHistoryReached to true, while exactly 20
     * entries leaves it false.
     */
    private class OnHistoryLoaded(
        private val viewModel: HistoryViewModel,
        private val params: GetHistory.Params
    ) : (GetHistory.Result) -> Unit {
        override operator fun invoke(result: GetHistory.Result): Unit = onHistoryLoaded(result)

        private fun onHistoryLoaded(result: GetHistory.Result) {
            viewModel.loading.postValue(false)
            // A page shorter than the requested size means the oldest entry was reached
            viewModel.fullHistory.postValue(
                FullHistoryResult(
                    history = result.historyList,
                    oldestHistoryReached = result.historyList.size < params.nbByPage
                )
            )
        }

    }

    class FullHistoryResult(
        var history: List<Transaction>,
        var oldestHistoryReached: Boolean
    )
}
