package com.jalbenex.feature.giftcard.model

import android.os.Parcelable

import app.strings.NativeHelper

import java.util.Date

/**
 * Unlike GiftCard, the paid amount is a Float and id is nullable, so callers must handle a missing
 * id.
 */
interface GiftCardReceipt : Parcelable {
    val id: String?
    val storeName: String?
    val isUsed: Boolean
    val mentions: String?
    val logo: String?
    val cashback: Float
    val validityDate: Date?
    val amountPaid: Float
    val shippingInfos: String?
    val illustration: String?
    val discount: Int
    val storeDescription: String?
    val receiptDate: Date?

    // Case-insensitive check of the store name against a fixed marker; false without a store name.
    val isStoreNameMatch: Boolean
        get() = this.storeName?.contains(NativeHelper.decode(22699), true) ?: false
}
