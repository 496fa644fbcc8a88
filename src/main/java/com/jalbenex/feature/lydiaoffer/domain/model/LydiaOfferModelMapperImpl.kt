/*
 * Builds a LydiaOffer from a subscription id: null and -1 both give null, and any other id goes
 * through LydiaOfferImpl.fromMode, so the offer carries the mode's default price.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper
import javax.inject.Inject

/**
 * Implementation of [LydiaOfferModelMapper]
 */
class LydiaOfferModelMapperImpl @Inject constructor() : LydiaOfferModelMapper {

    override fun getOfferBySubscriptionId(subscriptionId: Int?): LydiaOffer? {
        return subscriptionId
            ?.takeIf { id -> id != -1 }
            ?.let { id ->
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.fromSubscriptionId(id))
            }
    }
}
