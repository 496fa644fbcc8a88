/*
 * Pages through the transaction history on an IO thread, drops entries that do not match a chosen
 * Filter, and delivers each page as a Result on the Android main thread. subscribeObserver clears
 * the shared stop flag and subscribes the observer to a stream built with Flowable.create, whose
 * body, fetchHistoryPages, sends blocking requests one page at a time. Each page is parsed from
 * raw JSON into Transaction objects plus a HistoryInfo summary, filtered in place and then
 * emitted. A failed request or an unparseable body ends the stream with a NetworkError.
 */
package com.jalbenex.feature.transaction.network.usecase

import com.google.gson.Gson
import com.jalbenex.core.extension.logWarning
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.feature.account.model.fromJson
import com.jalbenex.feature.transaction.model.HistoryInfo
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import com.jalbenex.feature.transaction.network.dto.HistoryDto
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class GetFilterHistory @Inject constructor(
        private val transactionNetworkService: TransactionNetworkService,
        @NetworkGson private val gson: Gson
) : FlowableUseCase<GetFilterHistory.Result, GetFilterHistory.Filter>() {
    
    enum class Filter {
        WITHDRAW, PENDING, LYDIA_EMITTER, NONE
    }
    
    /**
     * Read after each emitted page; once it is true, the loop stops after that page.
     */
    private val stopRequested = AtomicBoolean(false)
    
    class Result(
            val historyList: MutableList<Transaction> = ArrayList(),
            val info: HistoryInfo = HistoryInfo()
    )
    
    override fun buildFlowable(params: Filter?): Flowable<Result> = Flowable.empty()
    
    override fun subscribeObserver(params: Filter?, observer: DisposableSubscriber<Result>) {
        logWarning("GetHistory with $params")
        // Cleared before every run, so a stop left over from an earlier run on this instance does
        // not end this one after its first page.
        stopRequested.set(false)
        val flowable = createFlowable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        addDisposable(flowable)
    }
    
    /**
     * With LATEST backpressure, a lagging subscriber keeps only the newest undelivered Result, so
     * it can miss intermediate pages.
     */
    private fun createFlowable(filter: Filter?): Flowable<Result> =
            Flowable.create({ fetchHistoryPages(filter, it) }, BackpressureStrategy.LATEST)
    
    // Fetches pages one after another until an empty page comes back or a stop is requested.
    private fun fetchHistoryPages(filter: Filter?, emitter: FlowableEmitter<Result>) {
        var page = 0
        while (true) {
            // The post-increment makes the requests go to pages 0, 1, 2 and so on, in order.
            val response = transactionNetworkService.listHistory(page++).execute()
            if (!response.isSuccess()) {
                emitter.onError(NetworkError("Unable to get history"))
                return
            }
            val responseBody = response.body()!!.string()
            val history = gson.fromJson(responseBody, HistoryDto::class.java)
            val historyList = history?.data?.list?.map { Transaction.fromJson(it) }?.toMutableList()
            if (historyList == null) {
                emitter.onError(NetworkError("Unable to get history"))
                return
            }
            val data = history.data!!
            // Missing summary fields fall back to 100 per page and to zero for counts and totals.
            val info = HistoryInfo(
                    data.nbByPage ?: 100,
                    data.nbResult ?: 0,
                    data.oldestResult,
                    data.totalResult ?: 0f,
                    data.totalResultCredit ?: 0f,
                    data.totalResultDebit ?: 0f
            )
            // The size is taken before filtering. A page of 30 credits under WITHDRAW therefore
            // emits an empty Result without ending the loop; only an empty server page does that.
            val nbResult = historyList.size
            applyFilterIfNeeded(filter!!, historyList)
            emitter.onNext(Result(historyList, info))
            if (nbResult <= 0 || stopRequested.get()) {
                break
            }
        }
        emitter.onComplete()
    }
    
    private fun applyFilterIfNeeded(filter: Filter, items: MutableList<Transaction>) {
        items.removeAll {
            when (filter) {
                Filter.WITHDRAW -> it.type != Transaction.Type.WITHDRAW
                // Keeps only items whose emitter_type entry is one of the three listed strings,
                // and removes items that have no such entry.
                Filter.LYDIA_EMITTER -> when (it.data["emitter_type"]) {
                    "0", "4", "7" -> false
                    else -> true
                }
                Filter.PENDING -> it.isPending.not()
                Filter.NONE -> false
            }
        }
    }
}
