/*
 * Executes a Retrofit call on subscription and emits the investment portfolio it returns. A 204 or
 * 404 emits the caller's default for that code, and other failing codes emit a NetworkError. A
 * successful body is converted with InvestmentPortfolio.fromDto. Thrown errors are wrapped in
 * NetworkError and mapped through mapError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentPortfolio
import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class PortfolioOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentValue: T?,
    private val notFoundValue: T?,
    private val successCodes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                emitter.onSuccess(noContentValue ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again"))
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(notFoundValue ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again"))
                return
            }

            if (!response.isSuccessful && response.code() !in (successCodes ?: IntArray(0))) {
                emitter.onError(
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody()).let {
                        mapError?.invoke(it) ?: it
                    }
                )
                return
            }

            // The portfolio is emitted without a wrapper, so T should be InvestmentPortfolio
            // itself, matching any noContentValue or notFoundValue.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(
                (InvestmentPortfolio.fromDto(response.body() as InvestmentPortfolioDto)) as (T & Any)
            )
        } catch (throwable: Throwable) {
            // Catching Throwable sends failures from execute, a null default or the body cast to
            // the subscriber as onError, instead of letting them escape subscribe.
            emitter.onError(
                NetworkError(throwable).let {
                    mapError?.invoke(it) ?: it
                }
            )
        }
    }

}
