/*
 * Executes the given call on the subscribing thread and emits one result. A 204 gives the
 * noContentValue default and a 404 gives the notFoundValue default. Other unsuccessful codes not
 * in codes give a NetworkError. Otherwise the body is cast to InvestmentTradeWrapperDto and
 * converted to InvestmentTradeWithTerms.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.network.dto.InvestmentTradeWrapperDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

internal class RequestSellAllTradeSingleOnSubscribe(
    private val call: Call<Any>,
    private val noContentValue: Any?,
    private val notFoundValue: Any?,
    private val codes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                emitter.onSuccess(
                    checkNotNull(noContentValue) { "You don't specify a no-content default value, please specify it and try again" }
                )
                return
            }
            // 404 is treated as a normal result rather than an error, so it must be tested before
            // the isSuccessful check below.
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                emitter.onSuccess(
                    checkNotNull(notFoundValue) { "You don't specify a not found default value, please specify it and try again" }
                )
                return
            }
            // When codes is null, the safe call yields null, which is not true, so every
            // unsuccessful code is an error. For example, codes = [409] lets a 409 response
            // through.
            if (!response.isSuccessful && codes?.contains(response.code()) != true) {
                var error: Exception =
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                mapError?.invoke(error)?.also { error = it }
                emitter.onError(error)
                return
            }

            val dto = response.body()!! as InvestmentTradeWrapperDto
            emitter.onSuccess(InvestmentTradeWithTerms.fromDto(dto))
        } catch (throwable: Throwable) {
            // Exceptions thrown by execute, checkNotNull, the body cast or fromDto all end here,
            // wrapped in a NetworkError before mapError sees them.
            var error: Exception = NetworkError(throwable)
            mapError?.invoke(error)?.also { error = it }
            emitter.onError(error)
        }
    }

}
