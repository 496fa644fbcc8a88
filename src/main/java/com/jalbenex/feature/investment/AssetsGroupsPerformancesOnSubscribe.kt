/*
 * Turns one Retrofit call into the single value of an RxJava Single, running the call when the
 * Single is subscribed. A 204 or 404 emits the caller's default for that code, and other failing
 * codes become a NetworkError. A successful body is cast to InvestmentGroupsPerformancesDto and
 * converted with InvestmentGroupsPerformances.fromDto. Any throwable, including a missing default,
 * is wrapped in NetworkError and passed through mapError before it is emitted.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.network.dto.InvestmentGroupsPerformancesDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AssetsGroupsPerformancesOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentValue: T?,
    private val notFoundValue: T?,
    private val successCodes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            // execute is synchronous, so it blocks whichever thread subscribes until the response
            // arrives.
            val response = call.execute()

            if (response.code() == 204) {
                // A null default is thrown here, inside the try. The catch below then emits it as
                // a NetworkError wrapping this IllegalStateException.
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

            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(InvestmentGroupsPerformances.fromDto(response.body() as InvestmentGroupsPerformancesDto) as (T & Any))
        } catch (throwable: Throwable) {
            emitter.onError(
                NetworkError(throwable).let {
                    mapError?.invoke(it) ?: it
                }
            )
        }
    }

}
