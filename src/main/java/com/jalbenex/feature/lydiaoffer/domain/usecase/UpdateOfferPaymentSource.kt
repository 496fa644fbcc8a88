/*
 * Declares an abstract completable use case whose parameters carry the current offer detail and
 * the new emitter id and type.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

/**
 * Use case for updating the offer payment source [LydiaOfferRepository.updateEmitter]
 *
 */
abstract class UpdateOfferPaymentSource : CompletableUseCase<UpdateOfferPaymentSource.Params>() {
    /**
     * A null newEmitterId is still sent to the network, but UpdateOfferPaymentSourceImpl then
     * skips saving the local detail.
     */
    data class Params(
        val lydiaOfferDetail: LydiaOfferDetail,
        val newEmitterId: String?,
        val newEmitterType: String
    )
}
