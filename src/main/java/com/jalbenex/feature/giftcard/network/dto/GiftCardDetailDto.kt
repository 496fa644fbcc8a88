/*
 * Models the response for a single gift card. Gson unwraps the "data" key into GiftCardDto, and
 * each property reads the JSON key of the same name.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GiftCardDetailDto(
    @SerializedName("data") var giftCard: GiftCardDto
) {
    /**
     * amount, debitedAmount and discount are whole numbers, while cashback is a nullable Float.
     * validityDate becomes a Date through the date handling of the Gson instance that parses it.
     */
    data class GiftCardDto(
        @SerializedName("amount") var amount: Int,
        @SerializedName("businessId") var businessId: Int?,
        @SerializedName("companyType") var companyType: String?,
        @SerializedName("debitedAmount") var debitedAmount: Int,
        @SerializedName("discount") var discount: Int,
        @SerializedName("id") var id: String?,
        @SerializedName("illustration") var illustration: String?,
        @SerializedName("logo") var logo: String?,
        @SerializedName("mentions") var mentions: String?,
        @SerializedName("shippingInfos") var shippingInfos: String?,
        @SerializedName("storeDescription") var storeDescription: String?,
        @SerializedName("storeName") var storeName: String?,
        @SerializedName("validityDate") var validityDate: Date?,
        @SerializedName("cashback") var cashback: Float?
    )
}
