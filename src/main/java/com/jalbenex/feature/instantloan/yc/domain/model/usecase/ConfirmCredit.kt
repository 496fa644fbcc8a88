/*
 * Confirms a chosen offer for a credit as an RxJava Single: the blocking call runs only when the
 * Single is subscribed, and a success maps the body to ConfirmCreditResponse while any other
 * status fails with a NetworkError that names the HTTP code.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.domain.model.ConfirmCreditResponse
import com.jalbenex.feature.instantloan.yc.data.network.dto.ConfirmCreditDto
import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService
import io.reactivex.Single
import javax.inject.Inject

class ConfirmCredit @Inject constructor(private val networkService: YCNetworkService) : SingleUseCase<ConfirmCredit.Params, ConfirmCreditResponse>() {
	override fun buildUseCaseObservable(params: Params?): Single<ConfirmCreditResponse> = Single.create {
		// Params must be non-null; a null throws inside create, and Single.create turns that into
		// onError.
		val response = networkService.confirmCredit(params!!.id, ConfirmCreditDto(params.offerId)).execute()
		
		if (response!!.isSuccessful)
			// A successful response is assumed to carry a body.
			it.onSuccess(ConfirmCreditResponse.fromDto(response.body()!!))
		else
			it.onError(NetworkError("ERROR: ${response.code()}"))
	}
	
	class Params(
			val id: String,
			val offerId: String
	)
}
