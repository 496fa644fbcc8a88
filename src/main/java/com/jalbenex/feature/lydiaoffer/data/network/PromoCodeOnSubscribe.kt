/*
 * Reads a promo code through one Retrofit call and emits it in a Single as an Optional PromoCode.
 * On subscription the call executes synchronously, and 204 and 404 short-circuit to their
 * defaults. Unsuccessful codes outside successCodes become a NetworkError carrying the code and
 * error body. Every thrown exception is wrapped the same way and can be swapped by errorMapper.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiaoffer.data.network.dto.PromoCodeResultDto
import com.jalbenex.feature.lydiaoffer.domain.model.PromoCodeImpl
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class PromoCodeOnSubscribe(private val call: Call<PromoCodeResultDto>,
                           private val noContentDefault: Optional<PromoCode>? = null,
                           private val notFoundDefault: Optional<PromoCode>? = null,
                           private val successCodes: IntArray? = null,
                           private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<Optional<PromoCode>> {



    override fun subscribe(emitter: SingleEmitter<Optional<PromoCode>>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                if (noContentDefault == null) {
                    throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                }

                // The repository passes Optional.absent() as this default, so a 204 succeeds with
                // an empty Optional.
                emitter.onSuccess(noContentDefault)

                return
            }

            if (response.code() == 404) {
                if (notFoundDefault == null) {
                    throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                }

                emitter.onSuccess(notFoundDefault)

                return
            }

            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                // The message embeds the Response's string form, and the error body is kept on the
                // NetworkError.
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // The Optional is present when PromoCodeImpl.fromDto returns a value and absent when
            // it returns null. A null body fails at !! and is emitted as a NetworkError.
            emitter.onSuccess(Optional.fromNullable(PromoCodeImpl.fromDto(response.body()!!)))
        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
