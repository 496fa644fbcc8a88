/*
 * Carries one store's gift card offers as a parcelable value; companyType and illustration exist
 * only on this concrete type.
 */
package com.jalbenex.feature.giftcard.model

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftCardOffersImpl(
    val companyType: String?,
    override val id: String,
    val illustration: String?,
    override val initialCouponAmount: Int,
    override val logo: String,
    override val offers: List<GiftCard>,
    override val storeName: String
) : GiftCardOffers
