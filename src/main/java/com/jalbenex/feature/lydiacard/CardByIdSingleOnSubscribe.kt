/*
 * Runs a Retrofit card call synchronously when a Single is subscribed and turns the HTTP outcome
 * into exactly one success or error. Codes 204 and 404 are answered with the caller's fallback
 * cards before any success check. Other codes pass if isSuccessfulResponse holds or successCodes
 * lists them, and the body is then converted with toLydiaCardV2. Any throwable, including a
 * missing fallback or a null body, is wrapped in NetworkError and optionally reshaped by
 * errorMapper.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class CardByIdSingleOnSubscribe(
    private val call: Call<LydiaCardV2Dto>,
    private val noContentDefault: LydiaCardV2?,
    private val notFoundDefault: LydiaCardV2?,
    private val successCodes: IntArray?,
    private val errorMapper: ((NetworkError) -> Exception)?
) : SingleOnSubscribe<LydiaCardV2> {
    override fun subscribe(emitter: SingleEmitter<LydiaCardV2>) {
        try {
            // execute() blocks the subscribing thread until a response or an exception arrives.
            val response = call.execute()

            if (response.code() == 204) {
                emitter.onSuccess(
                    noContentDefault
                        ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                )

                // Returning here stops the later checks from emitting a second result.
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(
                    notFoundDefault
                        ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                )

                return
            }

            // Example: a 409 with successCodes = [409] goes on to body conversion, while a 500
            // with successCodes null becomes a NetworkError carrying 500 and the error body.
            if (!(response.isSuccessfulResponse || successCodes?.contains(response.code()) == true)) {
                val networkError = NetworkError(
                    "Unable to perform call: $response",
                    response.code(),
                    response.errorBody()
                )

                emitter.onError(errorMapper?.invoke(networkError) ?: networkError)
                return
            }

            emitter.onSuccess(LydiaCardV2.toLydiaCardV2(response.body()!!)!!)
        } catch (error: Throwable) {
            // Throwables from the fallback checks and the !! operators also end up here.
            val networkError = NetworkError(error)

            emitter.onError(
                errorMapper?.invoke(networkError) ?: networkError
            )
        }
    }
}
