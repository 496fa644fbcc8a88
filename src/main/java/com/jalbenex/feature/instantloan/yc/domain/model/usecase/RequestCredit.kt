/*
 * Submits a credit request and maps the reply through executeAndMapRx, which takes an error mapper
 * and a success mapper that builds a RequestCreditResponse from the DTO.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.instantloan.domain.model.RequestCreditResponse
import com.jalbenex.feature.instantloan.yc.data.network.dto.RequestCreditDto
import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService
import com.jalbenex.feature.instantloan.yc.domain.model.YCRequestCreditError
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Single
import javax.inject.Inject

class RequestCredit @Inject constructor(
		private val networkService: YCNetworkService,
		private val featureSynchronizer: FeatureSynchronizer
) : SingleUseCase<RequestCreditDto, RequestCreditResponse>() {
	/**
	 * The request DTO must be non-null, or the call fails before reaching the network.
	 */
	override fun buildUseCaseObservable(rcDto: RequestCreditDto?): Single<RequestCreditResponse> =
			networkService.requestCredit(rcDto!!).executeAndMapRx(
					errorMapper = { error ->
						// A 403 carries a YC-specific error body
						if (error.code == 403) {
							// string() consumes the body stream, so it can be read only once here,
							// and a 403 is assumed to include a body.
							val errString = error.errorBody!!.string()
							// The TypeToken supplies the target type for Gson; errors with any
							// other code pass through unchanged.
							getGson().fromJson<YCRequestCreditError>(errString, object : TypeToken<YCRequestCreditError>() {}.type)
						} else
							error
					}
			) { RequestCreditResponse.fromDto(it) }
			
}
