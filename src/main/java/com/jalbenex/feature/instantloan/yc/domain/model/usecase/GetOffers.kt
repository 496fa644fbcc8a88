/*
 * Loads the offers for one maturity and product code, executing the request synchronously on
 * subscription and mapping each DTO to Offer, or failing with a NetworkError holding the status
 * code.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService
import io.reactivex.Single
import javax.inject.Inject

class GetOffers @Inject constructor(private val networkService: YCNetworkService) : SingleUseCase<GetOffers.Params, List<Offer>>() {
	
	override fun buildUseCaseObservable(params: Params?): Single<List<Offer>> = Single.create {
		val response = networkService.listOffers(params!!.maturityId, params.productCode).execute()
		if (response!!.isSuccessful) {
			it.onSuccess(response.body()!!.map { o -> Offer.fromDto(o) })
		} else {
			it.onError(NetworkError("ERROR: ${response.code()}"))
		}
	}
	
	/**
	 * Params is mutable: productCode must be assigned before execution or reading it throws, while
	 * maturityId silently defaults to 0.
	 */
	class Params {
		var maturityId: Int = 0
		lateinit var productCode: String
	}
}
