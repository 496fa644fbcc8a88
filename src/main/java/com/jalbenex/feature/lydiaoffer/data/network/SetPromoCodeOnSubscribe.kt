/*
 * Sends a promo code to be linked to a subscription and emits the server's resulting PromoCode
 * through a Single. The Retrofit call executes synchronously on subscription. A 204 or 404
 * succeeds only when a default PromoCode was supplied, unsuccessful codes outside successCodes
 * become a NetworkError, and a readable body is mapped by PromoCodeImpl.fromDto. All exceptions
 * are wrapped and may be replaced by errorMapper.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiaoffer.data.network.dto.PromoCodeResultDto
import com.jalbenex.feature.lydiaoffer.domain.model.PromoCodeImpl
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class SetPromoCodeOnSubscribe(private val call: Call<PromoCodeResultDto>,
                              private val noContentDefault: PromoCode? = null,
                              private val notFoundDefault: PromoCode? = null,
                              private val successCodes: IntArray? = null,
                              private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<PromoCode> {



    override fun subscribe(emitter: SingleEmitter<PromoCode>) {
        try {
            val response = call.execute()

            // The repository supplies no defaults, so a 204 or 404 from this request throws here
            // and reaches the subscriber as a NetworkError.
            if (response.code() == 204) {
                if (noContentDefault == null) {
                    throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                }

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
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // The mapped value is emitted as it is, without an Optional wrapper. A null body fails
            // at !! and is reported through the catch.
            emitter.onSuccess(PromoCodeImpl.fromDto(response.body()!!))

        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
