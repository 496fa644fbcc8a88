/*
 * Contract that resolves a nullable subscription id to a nullable offer.
 */
package com.jalbenex.feature.lydiaoffer.model.mapper

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

interface LydiaOfferModelMapper {
	fun getOfferBySubscriptionId(subscriptionId: Int?): LydiaOffer?
}
