/*
 * Fetches the card limits from the network as an RxJava Single. buildUseCaseObservable wraps
 * loadLimits in Single.create. The request therefore runs when the Single is subscribed, and it
 * emits either the unwrapped list of limits or a NetworkError that carries the HTTP status.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetCardLimits @Inject constructor(
    private val cardNetworkService: LCoreCardNetworkService
) : SingleUseCase<Any, List<LydiaCardV2Limit>>() {

    companion object {
        private fun loadLimits(useCase: GetCardLimits, emitter: SingleEmitter<List<LydiaCardV2Limit>>) {
            val call = useCase.cardNetworkService.getCardLimits()
            // execute() runs the request synchronously on whichever thread subscribes. Any
            // exception thrown here, including from the !! assertions, reaches the subscriber as
            // an error through Single.create.
            val response = call.execute()!!

            if (response.isSuccessfulResponse()) {
                val wrapper = response.body()!!
                emitter.onSuccess(wrapper.limits)
            } else {
                // A response that is not successful becomes an error that carries only the status
                // code. For example, a 404 produces "ERROR: 404".
                emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
    }

    override fun buildUseCaseObservable(params: Any?): Single<List<LydiaCardV2Limit>> {
        val useCase = this
        return Single.create { emitter -> loadLimits(useCase, emitter) }
    }

    /**
     * Gson maps the JSON "data" field onto limits, and loadLimits passes only that list on.
     */
    data class LydiaCardLimitsWrapper(
        @SerializedName("data")
        var limits: List<LydiaCardV2Limit>
    )
}
