/*
 * Declares the parcelable, read-only view of one gift card: amounts, discount, store texts,
 * cashback and validity date.
 */
package com.jalbenex.feature.giftcard.model

import android.os.Parcelable

import java.util.Date

interface GiftCard : Parcelable {
    val amount: Int
    val debitedAmount: Int
    val discount: Int
    val storeName: String?
    val mentions: String?
    val shippingInfos: String?
    val cashback: Float
    val validityDate: Date?
}
