/*
 * An immutable snapshot of offer, student flag and promo code state, defaulting to no offer and
 * PromoCodeState.None.
 */
package com.jalbenex.feature.lydiaoffer.viewmodel

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

data class MemberPromoState(
    val lydiaOffer: LydiaOffer? = null,
    val isStudent: Boolean = false,
    val promoCodeState: LydiaOfferViewModel.PromoCodeState = LydiaOfferViewModel.PromoCodeState.None,
)
