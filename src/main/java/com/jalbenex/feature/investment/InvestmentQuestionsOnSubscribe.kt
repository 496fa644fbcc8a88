/*
 * Executes a Retrofit call when the Single is subscribed and emits its investment questions as a
 * list. A 204 or 404 emits the caller's default, and other failing codes emit a NetworkError. A
 * successful body is read as InvestmentQuestionsDto and each question is converted. Thrown errors
 * are wrapped in NetworkError and filtered through mapError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.network.dto.InvestmentQuestionsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class InvestmentQuestionsOnSubscribe<T>(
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
                // mapError may replace the NetworkError. If it returns null, or no mapper is
                // given, the original error is emitted, carrying the status code and errorBody.
                emitter.onError(
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody()).let {
                        mapError?.invoke(it) ?: it
                    }
                )
                return
            }

            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(
                ((response.body() as InvestmentQuestionsDto).questions.map {
                    // Questions are converted one by one, so three question DTOs yield three
                    // InvestmentQuestion values in the same order. T should be that list type.
                    InvestmentQuestion.fromDto(
                        it
                    )
                }) as (T & Any)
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
