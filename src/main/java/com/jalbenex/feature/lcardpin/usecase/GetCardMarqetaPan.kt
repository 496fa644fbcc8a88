/*
 * Fetches card details through the banking service and turns the JSON body into an LCardInfo
 * formatted for display. The call only starts when the returned Single is subscribed, because
 * buildUseCaseObservable wraps emitCardInfo in Single.create. A non-successful response becomes a
 * NetworkError.
 */
package com.jalbenex.feature.lcardpin.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lcardpin.model.LCardInfoImpl
import com.jalbenex.feature.lydiacard.network.service.BankingNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

@Deprecated("")
class GetCardMarqetaPan @Inject constructor(
    private val service: BankingNetworkService
) : SingleUseCase<String, LCardInfo>() {

    // region Overrides of SingleUseCase

    override fun buildUseCaseObservable(params: String?): Single<LCardInfo> {
        // A null token makes the !! throw inside the create lambda, and RxJava passes that
        // throwable to the subscriber as an error.
        return Single.create { emitter -> emitCardInfo(params!!, emitter) }
    }

    // endregion

    // region Private methods

    private fun emitCardInfo(token: String, emitter: SingleEmitter<LCardInfo>) {
        // execute() is blocking, so the request runs on whichever thread subscribes to the Single.
        service.fetchCardInfo(token).execute().let { response ->
            if (response.isSuccessfulResponse()) {
                // For example, pan "1234567812345678" becomes "1234 5678 1234 5678" and expiration
                // "1225" becomes "12/25"; an expiration shorter than two characters makes
                // substring throw.
                emitter.onSuccess(
                    LCardInfoImpl(
                        // PAN split into groups of four digits
                        String(response.body()!!.getString("pan").toCharArray()).chunked(4).joinToString(" "),
                        response.body()!!.getString("cvv_number"),
                        response.body()!!.getString("expiration").let { it.substring(0, 2) + "/" + it.substring(2, it.length) }
                    )
                )
            } else {
                // The message embeds the errorBody object's string form, not the text it contains.
                emitter.onError(NetworkError("ERROR: ${response.errorBody()}"))
            }
        }
    }

    // endregion

}
