/*
 * Executes a Retrofit call on subscription and emits the investment terms as a list. A 204 or 404
 * emits the supplied default for that code, and other failing codes emit a NetworkError. A
 * successful body is cast to InvestmentTermsDto and each term is converted. Any throwable is
 * wrapped in NetworkError and offered to mapError first.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentTerm
import com.jalbenex.feature.investment.network.dto.InvestmentTermsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class InvestmentTermsOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentValue: T?,
    private val notFoundValue: T?,
    private val successCodes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            val response = call.execute()

            // For example, with noContentValue set to emptyList(), a 204 emits an empty list and
            // stops. With a null noContentValue, the same response ends in onError.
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

            // Terms map one to one into InvestmentTerm, so T should be a List of InvestmentTerm.
            // The unchecked cast itself does not fail at runtime.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(
                ((response.body() as InvestmentTermsDto).terms.map { InvestmentTerm.fromDto(it) }) as (T & Any)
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
