/*
 * Fetches one page of transaction history, with optional search and account, card, payer or
 * mandate filters, and delivers it as a Result on the Android main thread. subscribeObserver
 * subscribes the observer to a stream whose body, fetchHistory, makes a single blocking request on
 * an IO thread. It parses the raw JSON into Transaction objects and a HistoryInfo summary, emits
 * one Result and completes. Along the way it may cache the response, prunes local placeholder
 * transactions that the server list now contains, and marks transactions newer than the stored
 * viewed date as unviewed. A request or parse failure ends the stream with a NetworkError.
 */
package com.jalbenex.feature.transaction.network.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.extension.logWarning
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.core.platform.cache.CacheManager
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.fromJson
import com.jalbenex.feature.history.model.FakeTransaction
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.transaction.TransactionManager
import com.jalbenex.feature.transaction.model.HistoryInfo
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import com.jalbenex.feature.transaction.network.dto.HistoryDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject

class GetHistory @Inject constructor(
        @ApplicationContext private val context: Context,
        private val transactionNetworkService: TransactionNetworkService,
        @NetworkGson private val gson: Gson
) : FlowableUseCase<GetHistory.Result, GetHistory.Params>() {

    /**
     * A null or default field leaves that filter off. pending is not sent with the request; here
     * it only decides whether the page is cached.
     */
    data class Params(
            val page: Int = 0,
            val search: String? = null,
            val account: Account? = null,
            val marqetaCardId: String? = null,
            val businessPayerId: Long?  = null,
            val mandateId: String?  = null,
            val pending: Boolean = false,
            val refreshTop: Boolean = false,
            val nbByPage: Int = 30
    ) {
        class Builder {
            var pageSize: Int = 30
        }
    }

    /**
     * Carries the request Params back so the consumer can match the page to its request.
     * pendingList keeps its empty default here.
     */
    class Result(
            val historyList: MutableList<Transaction> = ArrayList(),
            var pendingList: List<PendingTransfer> = ArrayList(),
            val info: HistoryInfo = HistoryInfo(),
            val params: Params
    )

    override fun buildFlowable(params: Params?) = Flowable.empty<Result>()

    override fun subscribeObserver(params: Params?, observer: DisposableSubscriber<Result>) {
        logWarning("GetHistory with $params")
        val flowable = createFlowable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        addDisposable(flowable)
    }
    
    private fun createFlowable(params: Params?): Flowable<Result> =
            Flowable.create({ fetchHistory(params, it) }, BackpressureStrategy.LATEST)
    
    private fun fetchHistory(params: Params?, emitter: FlowableEmitter<Result>) {
        // params must be non-null; this bare assertion smart-casts it for the rest of the method.
        params!!
        // A MONEY_POT account's id is sent as cagnotteId and any other account's id as
        // lydiaAccountId. With no account, both are null.
        val pocketId = if (params.account?.type == Account.Type.MONEY_POT) params.account?.accountId else null
        val accountId = if (params.account?.type != Account.Type.MONEY_POT) params.account?.accountId else null
        val response = transactionNetworkService.listHistory(
                page = params.page,
                search = params.search,
                lydiaAccountId = accountId,
                cagnotteId = pocketId,
                marqetaCardId = params.marqetaCardId,
                businessIdPayer = params.businessPayerId,
                mandateId = params.mandateId,
                nbByPage = params.nbByPage
        ).execute()
        if (!response.isSuccess()) {
            emitter.onError(NetworkError("Unable to get history"))
            return
        }
        // The body is read once into a string, so the same text can be both parsed and cached.
        val responseBody = response.body()!!.string()
        val history = gson.fromJson(responseBody, HistoryDto::class.java)
        val historyList = history?.data?.list?.map { Transaction.fromJson(it) }?.toMutableList()
        if (historyList == null) {
            emitter.onError(NetworkError("Unable to get history"))
            return
        }
        // This is non-null because historyList was built from history.data.
        val data = history.data!!
        // Uses the same fallbacks as the filtered fetch: 100 per page, and zero for counts and
        // totals.
        val info = HistoryInfo(
                data.nbByPage ?: 100,
                data.nbResult ?: 0,
                data.oldestResult,
                data.totalResult ?: 0f,
                data.totalResultCredit ?: 0f,
                data.totalResultDebit ?: 0f
        )
        // Only the first page of an unsearched, unfiltered history is cached. The raw body is stored, so the
        // cache keeps the full server response.
        if (params.page == 0 && params.search.isNullOrEmpty() && params.account == null &&
                params.marqetaCardId == null && params.businessPayerId == null &&
                params.mandateId == null && !params.pending) {
            CacheManager.cacheJson(context, JSONObject(responseBody), MappingManager.historyCacheKey)
        }
        // Local placeholder transactions that the server history now contains are dropped.
        val transactionList = TransactionManager.obtain(context).fakeTransactions
        // A placeholder is removed when its historyRefId equals the refId of any transaction in
        // this page.
        transactionList.removeAll(transactionList.filter { transaction: FakeTransaction ->
            historyList.any { it.refId == transaction.historyRefId }
        })
        clearNewTransactionFlags(historyList)
        emitter.onNext(Result(historyList, info = info, params = params))
        emitter.onComplete()
    }

    /**
     * A transaction dated strictly after the stored viewed date gets viewed set to false. Older or
     * equal ones are left as they are, not set to true. With no stored date, the current time is
     * used, so only future-dated items are marked. Every item needs a non-null date.
     */
    private fun clearNewTransactionFlags(items: MutableList<Transaction>) {
        val viewedDateString = StorageOperations.getViewed(context)
        val viewedDate = viewedDateString?.toDate() ?: Date()
        items.forEach {
            if (it.date!!.time > viewedDate.time) {
                it.viewed = false
            }
        }
    }
}
