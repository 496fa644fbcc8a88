/*
 * Fetches all maturities as a Single: the request executes synchronously on subscription, and each
 * returned DTO becomes a Maturity, or the Single fails with a NetworkError holding the status
 * code.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService
import com.jalbenex.feature.instantloan.yc.domain.model.Maturity
import io.reactivex.Single
import javax.inject.Inject

class GetMaturities @Inject constructor(private val networkService: YCNetworkService) : SingleUseCase<Any, List<Maturity>>() {
	
	/**
	 * The params argument is never read, so callers may pass null.
	 */
	override fun buildUseCaseObservable(params: Any?): Single<List<Maturity>> = Single.create {
		val response = networkService.listMaturities().execute()
		if (response!!.isSuccessful) {
			it.onSuccess(response.body()!!.map { it -> Maturity.fromDto(it) })
		} else {
			it.onError(NetworkError("ERROR: ${response.code()}"))
		}
	}
}
