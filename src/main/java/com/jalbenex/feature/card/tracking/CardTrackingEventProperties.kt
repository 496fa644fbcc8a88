/*
 * Payload shapes for card tracking events. The SerializedName annotations set the keys Gson
 * writes, such as is_kyc and wallet, whatever the Kotlin property names are.
 */
package com.jalbenex.feature.card.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason

sealed class CardTrackingEventProperties {
    data class VirtualCardCreatedProperties(
        @SerializedName("reason")
        val reason: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("design")
        val design: String
    ) : CardTrackingEventProperties()

    data class ContactLessConfigClickedProperties(
        @SerializedName("reason")
        val reason: String,
        @SerializedName("is_kyc")
        val isKYC: String?,
        @SerializedName("wallet")
        val wallet: String
    ) : CardTrackingEventProperties()

    /**
     * The reason here is the CardListOpenedReason enum itself rather than a String, so Gson's enum
     * handling decides its written form.
     */
    data class CardTrackingReasonProperties(
        @SerializedName("reason")
        val reason: CardListOpenedReason
    ) : CardTrackingEventProperties()

    data class XpayOpeningClickedProperties(
        @SerializedName("reason")
        var reason: String
    ) : CardTrackingEventProperties()
}
