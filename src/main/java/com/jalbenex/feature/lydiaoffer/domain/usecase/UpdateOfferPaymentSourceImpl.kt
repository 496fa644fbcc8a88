package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferDetailImpl
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

/**
 * Implementation for [UpdateOfferPaymentSource]
 *
 * @property networkRepository the lydia offer network repository
 * @property localRepository the lydia offer local repository to save the new payment source
 */
class UpdateOfferPaymentSourceImpl @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
    @Named("local") private val localRepository: LydiaOfferRepository
) : UpdateOfferPaymentSource() {

    override fun buildCompletable(params: Params?): Completable {
        // params must be non-null. The network update is sent even when newEmitterId is null.
        return networkRepository.updateEmitter(params!!.newEmitterId, params.newEmitterType)
            .doOnComplete {
                // With a null emitter id, the local detail is not rewritten.
                params.newEmitterId?.let {
                    // The cast requires a LydiaOfferDetailImpl. Any other implementation throws
                    // here and fails the Completable after the network update has already gone
                    // through.
                    localRepository.saveOfferDetail((params.lydiaOfferDetail as LydiaOfferDetailImpl).copy(
                        emitterId = it,
                        emitterType = params.newEmitterType
                    ))
                }
            }
    }
}
