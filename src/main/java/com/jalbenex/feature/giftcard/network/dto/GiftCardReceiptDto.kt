/*
 * Models the response for one gift card receipt. The "data" key holds a ReceiptDto, and the
 * receipt is null when that key is absent or null. ReceiptDto reuses CashbacksDto for its cashback
 * entries and is also the element type of GiftCardReceiptsDto.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GiftCardReceiptDto(
    @SerializedName("data") var receipt: ReceiptDto?
) {

    data class ReceiptDto(
        @SerializedName("amount") var amount: Float,
        @SerializedName("archived") var archived: Boolean,
        @SerializedName("createdAt") var createdAt: Date?,
        @SerializedName("discount") var discount: Int,
        @SerializedName("email") var email: String?,
        @SerializedName("expirationDate") var expirationDate: Date?,
        @SerializedName("human_coupon_id") var humanCouponId: String?,
        @SerializedName("id") var id: String?,
        @SerializedName("illustration") var illustration: String?,
        @SerializedName("logo") var logo: String?,
        @SerializedName("mentions") var mentions: String?,
        @SerializedName("shippingInfos") var shippingInfos: String?,
        @SerializedName("state") var state: String?,
        @SerializedName("storeDescription") var storeDescription: String?,
        @SerializedName("storeName") var storeName: String?,
        @SerializedName("url_pdf") var urlPdf: String?,
        @SerializedName("cashback") var cashback: List<CashbacksDto>?
    )
}
