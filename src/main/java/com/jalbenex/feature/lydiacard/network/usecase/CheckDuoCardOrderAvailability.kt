/*
 * Exposes the network-named repository's duo card order availability check for an emitter as an Rx
 * Completable use case.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

internal class CheckDuoCardOrderAvailability @Inject constructor(
    @Named("network") private val lydiaCardRepository: LydiaCardRepository,
) : CompletableUseCase<String>() {

    /**
     * A null emitterId throws NullPointerException while the Completable is being built, before
     * any request is made.
     */
    override fun buildCompletable(emitterId: String?): Completable =
        lydiaCardRepository.checkDuoCardOrderAvailability(emitterId!!)

}
