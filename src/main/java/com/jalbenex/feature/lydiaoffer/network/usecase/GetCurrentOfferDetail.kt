/*
 * Suspending one-shot read of the current offer detail, built on the observing use case's stream
 * instead of a separate repository call.
 */
package com.jalbenex.feature.lydiaoffer.network.usecase

import com.google.common.base.Optional
import kotlinx.coroutines.rx2.await
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import javax.inject.Inject

class GetCurrentOfferDetail @Inject constructor(
	private val observeCurrentOfferDetail: ObserveCurrentOfferDetail
): SingleUseCase<Unit, Optional<LydiaOfferDetail>>() {

	override suspend fun execute(params: Unit): Optional<LydiaOfferDetail> {
		// Takes only the first emission; an empty stream makes firstOrError emit an error, which
		// await rethrows to the caller.
		return observeCurrentOfferDetail.buildFlowable(params).firstOrError().await()
	}
}
