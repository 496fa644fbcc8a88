/*
 * Models one card as received from the network, with Gson filling each property from the JSON key
 * named in its SerializedName annotation. The card record holds identifiers, raw date strings,
 * usage switches, balance, per-wallet states, design and renewal data, and it nests a list of
 * device digitizations. Nullable types mark the keys that may arrive missing or null, and the rest
 * are declared non-null.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Several property names differ from their keys: "contactless" fills contactlessState,
 * "digitizations" fills digitizationsDto, and "cardExtraLine1"/"cardExtraLine2" fill
 * extraLine1/extraLine2. A property can therefore be renamed freely, but editing a key string
 * changes which JSON field is read. Dates stay as unparsed strings, and balance is a Float paired
 * with a separate currency code.
 */
data class LydiaCardV2Dto(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("token") var token: String,
    @SerializedName("type") var type: LydiaCardTypeDto,
    @SerializedName("emitterId") var emitterId: String,
    @SerializedName("emitterType") var emitterType: Int,
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("enabledAt") var enabledAt: String?,
    @SerializedName("expiration") var expiration: String,
    @SerializedName("expirationDate") var expirationDate: String,
    @SerializedName("orderDate") var orderDate: String?,
    @SerializedName("shippingDate") var shippingDate: String?,
    @SerializedName("deliveryDate") var deliveryDate: String?,
    @SerializedName("lastFour") var lastFour: String,
    @SerializedName("pan") var pan: String,
    @SerializedName("state") var state: StateDto,
    @SerializedName("cardProgramNetwork") var cardProgramNetwork: String,
    @SerializedName("atmWithdrawal") var atmWithdrawal: Boolean,
    @SerializedName("contactlessPayment") var contactlessPayment: Boolean,
    @SerializedName("abroadPayment") var abroadPayment: Boolean,
    @SerializedName("onlinePayment") var onlinePayment: Boolean,
    @SerializedName("balance") var balance: Float,
    @SerializedName("currency") var currency: String,
    @SerializedName("accountName") var accountName: String,
    @SerializedName("targetAccountId") var targetAccountId: String,
    @SerializedName("recentHistory") var recentHistory: List<JSONObject>?,
    @SerializedName("applePay") var applePay: XPayStateDto,
    @SerializedName("googlePay") var googlePay: XPayStateDto,
    @SerializedName("samsungPay") var samsungPay: XPayStateDto,
    @SerializedName("showInCarousel") var showInCarousel: Boolean,
    @SerializedName("createdContactless") var createdContactless: Boolean,
    @SerializedName("contactless") var contactlessState: ContactlessStateDto?,
    @SerializedName("barcode") var barcode: String?,
    @SerializedName("digitizations") var digitizationsDto: List<DigitizationDto>?,
    @SerializedName("design") var design: DesignDto,
    @SerializedName("cardExtraLine1") val extraLine1: String?,
    @SerializedName("cardExtraLine2") val extraLine2: String?,
    @SerializedName("renewed") val renewed: Boolean,
    @SerializedName("renewedMarqetaCardToken") val renewedMarqetaCardToken: String?,
    @SerializedName("usageContext") val usageContext: String,
) {
    // One entry per device the card was digitized on, identified by marqetaCardDigitizationId;
    // only state is a var, so it is the sole field that can be reassigned after parsing.
    data class DigitizationDto(
        @SerializedName("marqetaCardDigitizationId") val marqetaCardDigitizationId: String,
        @SerializedName("state") var state: DigitalizationStateDto,
        @SerializedName("deviceName") val deviceName: String?,
        @SerializedName("deviceType") val deviceType: String?,
        @SerializedName("tokenReferenceId") val tokenReferenceId: String?,
        @SerializedName("panReferenceId") val panReferenceId: String?,
    )
}
