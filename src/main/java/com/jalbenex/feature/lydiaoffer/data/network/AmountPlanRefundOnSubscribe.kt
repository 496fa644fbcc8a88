/*
 * Runs one Retrofit call synchronously on the subscribing thread and reports its refund amount
 * through an RxJava Single as a Float. HTTP codes are checked in order: 204 and 404 emit their
 * configured defaults, other unsuccessful codes not listed in successCodes become a NetworkError,
 * and the rest are read as a body. Every thrown exception lands in the catch block and is emitted
 * as a NetworkError passed through errorMapper.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiaoffer.data.network.dto.AmountPlanRefundDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AmountPlanRefundOnSubscribe(private val call: Call<AmountPlanRefundDto>,
                                  private val noContentDefault: Float? = null,
                                  private val notFoundDefault: Float? = null,
                                  private val successCodes: IntArray? = null,
                                  private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<Float> {



    override fun subscribe(emitter: SingleEmitter<Float>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                if (noContentDefault == null) {
                    // Only a 204 without a default ends here. The thrown exception is caught below
                    // and emitted as an error, not as a value.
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
                    // A mapper that returns null keeps the original NetworkError.
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // A null body makes !! throw, and the catch turns that into a NetworkError.
            emitter.onSuccess(response.body()!!.refundAmount.toFloat())

        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
