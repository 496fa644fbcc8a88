/*
 * Subscribes to an offer and emits the payment request returned by the server, if any, as an
 * Optional in a Single. The Retrofit call executes synchronously when the Single is subscribed. A
 * 204 or 404 uses its default or throws, unsuccessful codes not in successCodes become a
 * NetworkError, and a readable body yields its request. Every thrown exception is wrapped in a
 * NetworkError, offered to errorMapper and emitted as the error.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class SubscribeToOfferOnSubscribe(private val call: Call<PaymentRequestDto>,
                                  private val noContentDefault: Optional<PaymentRequestDto.Request>? = null,
                                  private val notFoundDefault: Optional<PaymentRequestDto.Request>? = null,
                                  private val successCodes: IntArray? = null,
                                  private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<Optional<PaymentRequestDto.Request>> {

    override fun subscribe(emitter: SingleEmitter<Optional<PaymentRequestDto.Request>>) {
        try {
            val response = call.execute()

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

            // Both conditions must hold for an error. For example, a 403 with successCodes =
            // intArrayOf(403) is read as a body instead.
            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            val body = response.body()!!
            val paymentRequest = body.request
            // A body without a request still succeeds, with Optional.absent(), so the empty case
            // is a normal outcome for subscribers.
            emitter.onSuccess(if (paymentRequest != null) Optional.of(paymentRequest) else Optional.absent())
        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)
            // If errorMapper returns null, the original NetworkError is emitted.
            if (errorMapper != null) e = errorMapper.invoke(e) ?: e
            emitter.onError(e)
        }
    }
}
