/*
 * Wraps a blocking request that updates the PIN of an ordered physical card in an RxJava Single.
 * The request runs synchronously inside Single.create on each subscription, and its response is
 * mapped to success or to a NetworkError carrying either the server's message or the status code.
 */
package com.jalbenex.feature.lcardpin.usecase

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lcardpin.domain.usecase.SetPinCodeOrderedPhysicalCard
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeOrderedPhysicalCardDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import org.json.JSONObject

class SetPinCodeOrderedPhysicalCardImpl @Inject constructor(
    private val networkService: LCoreCardNetworkService
) : SetPinCodeOrderedPhysicalCard() {
    override fun buildUseCaseObservable(params: Params?): Single<Unit> {
        return Single.create { emitter -> orderPinCode(params, emitter) }
    }

    private fun orderPinCode(
        params: Params?,
        emitter: SingleEmitter<Unit>
    ) {
        // params must be non-null; if it is null, the exception is thrown inside create, which
        // RxJava delivers through onError.
        val response =
            networkService.updateOrderedCardPin(
                params!!.id,
                SetPinCodeOrderedPhysicalCardDto(params.newPinCode)
            ).execute()

        if (response.isSuccessfulResponse()) {
            emitter.onSuccess(Unit)
        } else if (response.code() == 400) {
            try {
                // For a 400 response, the body's "message" field becomes the error text when the
                // body parses as JSON.
                val errorMessage =
                    JSONObject(response.errorBody()?.string())
                        .optString("message")
                emitter.onError(NetworkError(errorMessage))
            } catch (e: Exception) {
                emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        } else {
            // Any other unsuccessful status, e.g. 500, gives "ERROR: 500".
            emitter.onError(NetworkError("ERROR: ${response.code()}"))
        }
    }
}
