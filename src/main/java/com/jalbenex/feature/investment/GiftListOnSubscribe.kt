/*
 * Executes a Retrofit call on subscription and emits the gift list it returns. A 204 or 404 emits
 * the caller's default for that code, and other failing codes emit a NetworkError. A successful
 * body is unwrapped from GiftsTradeWrapperDto and each entry is converted with
 * TradingGift.fromDto. Thrown errors are wrapped in NetworkError and may be replaced by mapError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.network.dto.GiftsTradeWrapperDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class GiftListOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentValue: T?,
    private val notFoundValue: T?,
    private val successCodes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            val response = call.execute()

            // The 204 check comes before the body cast. Retrofit gives a 204 a null body, so
            // casting it to the wrapper DTO would throw.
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

            // A null data list becomes an empty list, so T should be a List of TradingGift. For
            // example, data holding two gifts yields a two-element list.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(
                ((response.body() as GiftsTradeWrapperDto).data?.map { TradingGift.fromDto(it) }
                    ?: emptyList()) as (T & Any))
        } catch (throwable: Throwable) {
            emitter.onError(
                NetworkError(throwable).let {
                    mapError?.invoke(it) ?: it
                }
            )
        }
    }

}
