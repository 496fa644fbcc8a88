/*
 * Streams the current offer detail, wrapped in Optional, from the repository injected under the
 * "local" name. GetCurrentOfferDetail reads the first value of this same stream.
 */
package com.jalbenex.feature.lydiaoffer.network.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveCurrentOfferDetail @Inject constructor(
	@Named("local")
	private val lydiaOfferLocalRepository: LydiaOfferRepository
): FlowableUseCase<Optional<LydiaOfferDetail>, Unit?>() {

	/**
	 * The params argument is ignored, and each call returns the repository's stream directly.
	 */
	override fun buildFlowable(params: Unit?): Flowable<Optional<LydiaOfferDetail>> {
		return lydiaOfferLocalRepository.observeOfferDetail()
	}
}
