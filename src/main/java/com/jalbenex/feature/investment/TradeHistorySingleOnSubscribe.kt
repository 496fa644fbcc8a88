/*
 * Executes a trade history call when the Single is subscribed and emits the outcome once. A 204 or
 * 404 gives a default, and an unsuccessful code not listed in codes gives a NetworkError.
 * Otherwise the history body is mapped to a list of InvestmentTrade. Any exception along the way,
 * from the network call through DTO conversion, is wrapped in a NetworkError and offered to
 * mapError before onError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.network.dto.InvestmentTradesHistoryWrapperDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

internal class TradeHistorySingleOnSubscribe(
    private val call: Call<Any>,
    private val noContentValue: Any?,
    private val notFoundValue: Any?,
    private val codes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()
            // Each branch returns right after emitting, so later checks do not run for the same
            // response.
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                emitter.onSuccess(
                    checkNotNull(noContentValue) { "You don't specify a no-content default value, please specify it and try again" }
                )
                return
            }
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                emitter.onSuccess(
                    checkNotNull(notFoundValue) { "You don't specify a not found default value, please specify it and try again" }
                )
                return
            }
            if (!response.isSuccessful && codes?.contains(response.code()) != true) {
                var error: Exception =
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                mapError?.invoke(error)?.also { error = it }
                emitter.onError(error)
                return
            }

            // A missing list yields an empty list, and a list of n trade DTOs yields n
            // InvestmentTrade objects in the same order.
            val trades = (response.body()!! as InvestmentTradesHistoryWrapperDto).list
                ?.map { InvestmentTrade.fromDto(it) }
                ?: emptyList()
            emitter.onSuccess(trades)
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            mapError?.invoke(error)?.also { error = it }
            emitter.onError(error)
        }
    }

}
