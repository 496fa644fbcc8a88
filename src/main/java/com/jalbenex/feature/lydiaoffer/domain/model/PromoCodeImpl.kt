/*
 * Turns a promo code response into the PromoCode model and keeps it parcelable so it can be
 * written to a Parcel.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.feature.lydiaoffer.data.network.dto.PromoCodeResultDto
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.lydiaoffer.model.ReducedOffer

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeImpl(
    val offers: List<ReducedOffer>,
    val id: String,
    val promoCode: String,
    val isHidden: Boolean?,
) : PromoCode {

    override val reducedOffers: List<ReducedOffer>
        get() = offers

    override val code: String
        get() = promoCode

    override val isEnabled: Boolean?
        get() = isHidden

    companion object {
        /**
         * Each impacted offer becomes a ReducedOfferImpl: priceOriginal ends up as rate,
         * priceReduced as price and duration as durationMonths. These are the fields that
         * promoPrice and the wording code read.
         */
        fun fromDto(dto: PromoCodeResultDto) =
            PromoCodeImpl(
                id = dto.promoCode.id,
                promoCode = dto.promoCode.value,
                isHidden = dto.isHidden,
                offers = dto.offersImpacted.map {
                    ReducedOfferImpl(
                        subscriptionId = it.subscriptionId,
                        defaultPrice = it.priceOriginal,
                        reducedPrice = it.priceReduced,
                        reducedDuration = it.duration,
                    )
                }
            )
    }
}
