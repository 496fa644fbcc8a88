/*
 * Executes a Retrofit call when the Single is subscribed and emits the investment user it returns.
 * A 204 or 404 emits the matching default, and other failing codes emit a NetworkError built from
 * the response. A successful body is converted with InvestmentUser.fromDto and wrapped in a Guava
 * Optional. Every throwable is reported as a NetworkError, possibly replaced by mapError.
 */
package com.jalbenex.feature.investment

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentUser
import com.jalbenex.feature.investment.network.dto.InvestmentUserDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class InvestmentUserOnSubscribe<T>(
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
                emitter.onSuccess(
                    noContentValue ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                )
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(
                    notFoundValue ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                )
                return
            }

            // A 500 response with a null successCodes lands here, because 500 is not in the empty
            // array. A NetworkError holding 500 and the error body is emitted.
            if (!response.isSuccessful && response.code() !in (successCodes ?: IntArray(0))) {
                emitter.onError(
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody()).let {
                        mapError?.invoke(it) ?: it
                    }
                )
                return
            }

            // The user is wrapped with Optional.of, so T must be an Optional of InvestmentUser.
            // Both default values need that same type.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(
                Optional.of(InvestmentUser.fromDto(response.body() as InvestmentUserDto)) as (T & Any)
            )
        } catch (throwable: Throwable) {
            emitter.onError(
                NetworkError(throwable).let {
                    mapError?.invoke(it) ?: it
                }
            )
        }
    }
}
