/*
 * Declares the event for a click on a bank-connect promotion, which carries a reason and an
 * optional button, with the JSON keys and enum values set by Gson @SerializedName annotations.
 */
package com.jalbenex.feature.bankconnect.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason

@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
sealed class BankConnectTrackingEvent(override val eventName: String, override val properties: Any?) : TrackingEvent(eventName, properties) {

    data class BankConnectPromotionClicked(
        override val properties: BankConnectPromotionClickedProperties
    ) : BankConnectTrackingEvent("bank_connect_promotion_clicked", properties) {
        /**
         * This is the properties payload, and buttonUsed may be null when no listed button
         * applies.
         */
        class BankConnectPromotionClickedProperties(
            @SerializedName("reason")
            val reason: BankConnectTrackingReason,
            @SerializedName("button_used")
            val buttonUsed: ButtonUsed?
        )

        /**
         * Gson writes each constant as its SerializedName string, so renaming a constant leaves
         * the tracked value unchanged, while editing the annotation changes it.
         */
        enum class ButtonUsed {
            @SerializedName("iban_list")
            IBAN_LIST,

            @SerializedName("payment_mean_list")
            PAYMENT_MEAN_LIST,

            @SerializedName("deeplink")
            DEEPLINK,

            @SerializedName("add_another_one")
            ADD_ANOTHER_ONE
        }
    }
}
