/*
 * Runs a Retrofit call synchronously when the Single is subscribed and emits one result. A 204 or
 * 404 emits the matching default, and other failing codes become a NetworkError. A successful body
 * becomes an InvestmentFeatureState wrapped in a Guava Optional. Every throwable is emitted as a
 * NetworkError, after mapError has had a chance to replace it.
 */
package com.jalbenex.feature.investment

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentFeatureState
import com.jalbenex.feature.investment.network.dto.InvestmentFeatureStateDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class FeatureStateOnSubscribe<T>(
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

            // Codes in successCodes go on to the mapping step even when the response is not
            // successful. A null successCodes counts as an empty array, so only successful
            // responses pass.
            if (!response.isSuccessful && response.code() !in (successCodes ?: IntArray(0))) {
                emitter.onError(
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody()).let {
                        mapError?.invoke(it) ?: it
                    }
                )
                return
            }

            // Because of the Optional wrapper, T must be an Optional of InvestmentFeatureState.
            // The cast is unchecked under erasure, so a mismatched T fails only where the
            // subscriber uses the value.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(Optional.of(InvestmentFeatureState.fromDto(response.body() as InvestmentFeatureStateDto)) as (T & Any))
        } catch (throwable: Throwable) {
            emitter.onError(
                NetworkError(throwable).let {
                    mapError?.invoke(it) ?: it
                }
            )
        }
    }

}
