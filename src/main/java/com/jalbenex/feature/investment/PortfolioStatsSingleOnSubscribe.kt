/*
 * Runs a Retrofit call synchronously when the Single is subscribed and turns the response into one
 * emitted value. 204 and 404 yield the defaults the caller supplied, and other failing codes yield
 * a NetworkError. A successful body is converted to InvestmentPortfolioStats. Every failure,
 * including exceptions thrown while converting, passes through the optional mapError before it
 * reaches onError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioStatsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

internal class PortfolioStatsSingleOnSubscribe(
    private val call: Call<Any>,
    private val noContentValue: Any?,
    private val notFoundValue: Any?,
    private val codes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()
            // This is checked before isSuccessful because 204 counts as successful. If
            // noContentValue is null, checkNotNull throws, and the catch below reports that as an
            // error.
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
            // Codes listed in codes skip this branch and go on to body conversion, as every 2xx
            // code does.
            if (!response.isSuccessful && codes?.contains(response.code()) != true) {
                var error: Exception =
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                // If mapError returns null, the original NetworkError is kept.
                mapError?.invoke(error)?.also { error = it }
                emitter.onError(error)
                return
            }

            val dto = response.body()!! as InvestmentPortfolioStatsDto
            emitter.onSuccess(InvestmentPortfolioStats.fromDto(dto))
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            mapError?.invoke(error)?.also { error = it }
            emitter.onError(error)
        }
    }

}
