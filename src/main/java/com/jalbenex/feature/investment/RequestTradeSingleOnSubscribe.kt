/*
 * Synchronously executes a trade request call for an RxJava Single and maps each status code to an
 * outcome. 204 and 404 emit the constructor's default values, and other unsuccessful codes outside
 * codes emit a NetworkError. Any other response body is read as InvestmentTradeWrapperDto and
 * emitted as InvestmentTradeWithTerms. mapError may replace any error before it is emitted.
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

internal class RequestTradeSingleOnSubscribe(
    private val call: Call<Any>,
    private val noContentValue: Any?,
    private val notFoundValue: Any?,
    private val codes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()
            // If noContentValue is null, checkNotNull throws IllegalStateException, so the
            // subscriber sees an error through the catch block instead of a success.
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
                // mapError receives the NetworkError with its status code. If it returns null the
                // error is left unchanged, and if it returns an exception that exception is
                // emitted instead.
                mapError?.invoke(error)?.also { error = it }
                emitter.onError(error)
                return
            }

            val dto = response.body()!! as InvestmentTradeWrapperDto
            emitter.onSuccess(InvestmentTradeWithTerms.fromDto(dto))
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            mapError?.invoke(error)?.also { error = it }
            emitter.onError(error)
        }
    }

}
