/*
 * Completes or fails with the network repository's refreshOffers call, through the
 * CompletableUseCase base; the Unit parameter is never read, so callers may pass null.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

/**
 * Call the api to accept the free renewal
 */
class AcceptFreeRenewal @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable =
        networkRepository.refreshOffers()
}
