/*
 * Holds one discounted subscription offer behind ReducedOffer: priority returns the subscription
 * id used for matching, rate the undiscounted price and price the reduced one.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.feature.lydiaoffer.model.ReducedOffer

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReducedOfferImpl(
    val subscriptionId: Int,
    val defaultPrice: Float,
    val reducedPrice: Float,
    val reducedDuration: Int,
) : ReducedOffer {
    override val durationMonths: Int
        get() = reducedDuration

    override val priority: Int
        get() = subscriptionId

    override val rate: Float
        get() = defaultPrice

    override val price: Float
        get() = reducedPrice
}
