/*
 * Parcelable contract for a promo code and its reduced offers; isEnabled may be null.
 */
package com.jalbenex.feature.lydiaoffer.model

import android.os.Parcelable

interface PromoCode : Parcelable {
    val code: String
    val reducedOffers: List<ReducedOffer>
    val isEnabled: Boolean?
}
