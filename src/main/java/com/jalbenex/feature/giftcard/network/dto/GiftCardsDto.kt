/*
 * Describes the JSON of a gift card listing for Gson: the top-level "data" array becomes
 * giftCards, and each entry carries store fields and its offers. Gson fills fields by reflection,
 * so a non-null Kotlin type such as logo or storeName can still hold null when its key is missing
 * from the response.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

data class GiftCardsDto(
    @SerializedName("data")
    var giftCards: List<GiftCardOffersDto>
) {
    data class GiftCardOffersDto(
        @SerializedName("companyType")
        var companyType: String?,
        @SerializedName("id")
        var id: String,
        @SerializedName("illustration")
        var illustration: String?,
        @SerializedName("initialCouponAmount")
        var initialCouponAmount: Int,
        @SerializedName("logo")
        var logo: String,
        @SerializedName("offers")
        var offerDtos: List<OfferDto>,
        @SerializedName("storeName")
        var storeName: String,
        @SerializedName("cashback")
        var cashback: Float?
    ) {
        data class OfferDto(
            @SerializedName("amount")
            var amount: Int,
            @SerializedName("debitedAmount")
            var debitedAmount: Int,
            @SerializedName("discount")
            var discount: Int
        )
    }
}
