/*
 * Fetches a physical card order status by executing a Retrofit call synchronously on Single
 * subscription and emitting one value or one error. The steps match the cards variant: 204 and 404
 * emit the supplied defaults, other non-accepted statuses emit a NetworkError with the code and
 * error body, and accepted bodies go through PhysicalCardOrderStatus.fromDto.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiacard.dto.PhysicalCardOrderStatusDto
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatus
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

/**
 * Executes [call] and maps the [PhysicalCardOrderStatusDto] body to a [PhysicalCardOrderStatus].
 */
class PhysicalCardOrderStatusSingleOnSubscribe(
    private val call: Call<*>,
    private val noContentDefault: Any?,
    private val notFoundDefault: Any?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                emitter.onSuccess(
                    noContentDefault ?: throw IllegalStateException(
                        "You don't specify a no-content default value, please specify it and try again"
                    )
                )
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(
                    notFoundDefault ?: throw IllegalStateException(
                        "You don't specify a not found default value, please specify it and try again"
                    )
                )
                return
            }

            // A status is accepted if isSuccessful holds or it appears in successCodes; for
            // example, a 409 with successCodes [409] falls through to the body cast.
            if (!response.isSuccessful && successCodes?.contains(response.code()) != true) {
                val error = NetworkError(
                    message = "Unable to perform call: $response",
                    code = response.code(),
                    errorBody = response.errorBody()
                )
                emitter.onError(errorMapper?.invoke(error) ?: error)
                return
            }

            // A null or mismatched body breaks the cast, and a null from fromDto fails the !!;
            // both throw and are reported by the catch.
            val orderStatus = (response.body() as PhysicalCardOrderStatusDto).let { getPhysicalCardOrderStatusDto ->
                PhysicalCardOrderStatus.fromDto(getPhysicalCardOrderStatusDto)!!
            }

            emitter.onSuccess(orderStatus)
        } catch (t: Throwable) {
            val error = NetworkError(t)
            emitter.onError(errorMapper?.invoke(error) ?: error)
        }
    }
}
