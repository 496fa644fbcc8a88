/*
 * Applies a promo code through the network repository, passing the code text and the offer's
 * subscription id converted with toString, and emits the PromoCode that call returns.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Sends the promo code to the api for the offer's subscription
 */
class SetPromoCode @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
) : SingleUseCase<SetPromoCode.Params, PromoCode>() {

    data class Params(val promoCode: String, val offer: LydiaOffer)

    /**
     * Params is required: a null value throws NullPointerException at the !! before any network
     * call is made.
     */
    override fun buildUseCaseObservable(params: Params?): Single<PromoCode> =
        networkRepository.applyPromoCode(params!!.promoCode, params.offer.mode.subscriptionId.toString())
}
