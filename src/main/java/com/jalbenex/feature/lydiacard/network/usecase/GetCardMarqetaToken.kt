/*
 * Requests an access token for one card and emits it as a String through an RxJava Single. The
 * card id passed to buildUseCaseObservable is captured and handed to fetchAccessToken. That method
 * runs the request synchronously once the Single is subscribed.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetCardMarqetaToken @Inject constructor(
    private val cardNetworkService: LCoreCardNetworkService
) : SingleUseCase<String, String>() {

    companion object {
        private fun fetchAccessToken(useCase: GetCardMarqetaToken, cardId: String?, emitter: SingleEmitter<String>) {
            // cardId must not be null. A null id throws here, inside Single.create, so the
            // subscriber gets it as an error rather than a crash.
            val call = useCase.cardNetworkService.getCardAccessToken(cardId!!)
            val response = call.execute()!!

            if (response.isSuccessfulResponse()) {
                val jsonResponse = response.body()!!
                // Only the "access_token" field of the response body is emitted. The rest of the
                // body is discarded.
                emitter.onSuccess(jsonResponse.getString("access_token"))
            } else {
                emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
    }

    override fun buildUseCaseObservable(cardId: String?): Single<String> {
        val useCase = this
        return Single.create { emitter -> fetchAccessToken(useCase, cardId, emitter) }
    }
}
