/*
 * Fetches the user's cards from the network and emits the whole response body as a GetCardsDto
 * through an RxJava Single. fetchCards performs the request synchronously when the Single is
 * subscribed.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lydiacard.dto.GetCardsDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetCards @Inject constructor(
    private val cardNetworkService: LCoreCardNetworkService
) : SingleUseCase<String, GetCardsDto>() {

    companion object {
        private fun fetchCards(useCase: GetCards, emitter: SingleEmitter<GetCardsDto>) {
            val call = useCase.cardNetworkService.getCards()
            val response = call.execute()!!

            if (response.isSuccessfulResponse()) {
                val wrapper = response.body()!!
                // The body is emitted as it is, with no unwrapping, unlike the limits use case.
                emitter.onSuccess(wrapper)
            } else {
                emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
    }

    /**
     * params is never read because getCards takes no arguments, so any value works here, including
     * null.
     */
    override fun buildUseCaseObservable(params: String?): Single<GetCardsDto> {
        val useCase = this
        return Single.create { emitter -> fetchCards(useCase, emitter) }
    }
}
