/*
 * Saves a new label on an existing instant loan through a blocking updateLabel call inside
 * Single.create, emitting Unit on success and a NetworkError with the HTTP code otherwise.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanUpdateLabelRequestDto
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class UpdateInstantLoanLabel @Inject constructor(val creditNetworkService: CreditNetworkService) :
    SingleUseCase<UpdateInstantLoanLabel.Params, Unit>() {

    class Params(val instantLoanReference: String, val label: String)

    override fun buildUseCaseObservable(params: Params?): Single<Unit> {
        /**
         * Missing Params throw at once while the Single is being built, not as an onError signal
         * to subscribers.
         */
        if (params == null) throw Exception("UpdateInstantLoanLabel.Params is missing")

        return Single.create { emitter -> updateLabel(params, emitter) }
    }

    private fun updateLabel(
        params: Params,
        emitter: SingleEmitter<Unit>
    ) {
        // execute() blocks the subscribing thread; an exception thrown here escapes the create
        // lambda, and RxJava routes it to onError.
        val response = creditNetworkService.updateLabel(
            params.instantLoanReference, InstantLoanUpdateLabelRequestDto(params.label)
        ).execute()

        if (response.isSuccessful) {
            emitter.onSuccess(Unit)
        } else {
            emitter.onError(NetworkError("Unable to save user info: ${response.code()}"))
        }
    }
}
