/*
 * Reads the cached transaction history JSON and turns it into a list of transactions, emitted as a
 * single RxJava value. Building the use case ignores its parameter and returns loadHistorySingle,
 * whose Single.create block runs the cache lookup on each subscription. The cached text is parsed
 * with the injected network Gson into the history DTO, and each raw entry is mapped through
 * Transaction.fromRawJson. A missing cache, an absent list or a parse exception ends in an empty
 * list instead of an error.
 */
package com.jalbenex.feature.transaction.network.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.extension.logWarning
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.platform.cache.CacheManager
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.account.model.fromRawJson
import com.jalbenex.feature.transaction.model.HistoryInfo
import com.jalbenex.feature.transaction.network.dto.HistoryDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class GetHistoryCache @Inject constructor(
    @ApplicationContext val context: Context,
    @NetworkGson private val gson: Gson
) : SingleUseCase<Any, List<Transaction>>() {
    /**
     * Params are ignored, so every call reads the same cache key.
     */
    override fun buildUseCaseObservable(params: Any?): Single<List<Transaction>> {
        return loadHistorySingle()
    }

    private fun loadHistorySingle(): Single<List<Transaction>> {
        // The lookup runs at subscription time, not when the Single is built, so each subscriber
        // rereads the current cache.
        return Single.create { emitter ->
            val cache = CacheManager.getJson(context, MappingManager.historyCacheKey)
            if (cache != null) {
                try {
                    // Malformed cached text makes Gson throw; the catch below absorbs it and
                    // control falls through to the empty-list emission.
                    val data = gson.fromJson(cache.toString(), HistoryDto::class.java)
                    // The block runs only when the DTO, its data and its list are all non-null;
                    // otherwise control also falls through to the empty list.
                    data?.data?.list?.let {
                        val dataValue = data.data
                        val history = it.map { t -> Transaction.fromRawJson(t) }.toList()
                        // Absent fields fall back to 100 per page and zero for the count and
                        // totals, while oldestResult is passed through as it is.
                        val info = HistoryInfo(
                            dataValue.nbByPage ?: 100,
                            dataValue.nbResult ?: 0,
                            dataValue.oldestResult,
                            dataValue.totalResult ?: 0f,
                            dataValue.totalResultCredit ?: 0f,
                            dataValue.totalResultDebit ?: 0f
                        )

                        logWarning("onSuccess Cache")
                        emitter.onSuccess(history)
                        // Leaves the create block so the empty-list fallback below is not emitted
                        // after the real result.
                        return@create
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when there is no cache, no list or a parse failure, so subscribers always
            // get a value from this path.
            emitter.onSuccess(ArrayList())
        }
    }
}
