package com.jalbenex.feature.giftcard.model

import android.os.Parcelable

import app.strings.NativeHelper

/**
 * Unlike GiftCard, id, store name and logo are non-null here.
 */
interface GiftCardOffers : Parcelable {
    val id: String
    val storeName: String
    val logo: String
    val offers: List<GiftCard>
    val initialCouponAmount: Int

    // Case-insensitive check of the store name against a fixed marker.
    val isStoreNameMatch: Boolean
        get() = this.storeName.contains(NativeHelper.decode(3728), true)
}
