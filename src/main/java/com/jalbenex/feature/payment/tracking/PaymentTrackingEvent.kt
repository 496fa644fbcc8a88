package com.jalbenex.feature.payment.tracking

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.payment.tracking.properties.PaymentTrackingProperties

/**
 * These options on the sealed class route events to Amplitude only. UserPaid and UserTopUp declare
 * their own.
 */
@TrackingEventOptions(
    amplitude = true,
    braze = false,
    appsFlyer = false,
    vero = false
)
sealed class PaymentTrackingEvent(
    name: String,
    properties: Any? = null
) : TrackingEvent(name, properties) {

    class PaymentDeclined(paymentDeclinedTrackingProperties: PaymentTrackingProperties.PaymentDeclinedTrackingProperties) : PaymentTrackingEvent(
        "app_payment_declined", paymentDeclinedTrackingProperties)

    /**
     * The event name is looked up through NativeHelper once, when the object is first accessed.
     */
    object SendP2PConfirmed : PaymentTrackingEvent(NativeHelper.a(19297))
    object TransferCtaClicked : PaymentTrackingEvent(NativeHelper.a(5432))
    object TransferPayTabVisited : PaymentTrackingEvent(NativeHelper.a(2410))
    /**
     * The typed properties override the base property and are also passed to the parent
     * constructor.
     */
    data class PaymentSourceScreenOpened(override val properties: PaymentSourceScreenOpenedProperties) : PaymentTrackingEvent(
        "payment_source_screen_opened",
        properties) {
        data class PaymentSourceScreenOpenedProperties(
            @SerializedName("reason")
            val reason: String,
            @SerializedName("is_forced")
            val isForced: Boolean
        )
    }

    object TransferCollectTabQRCodeGenerated : PaymentTrackingEvent(NativeHelper.a(17928))
    object TransferCollectTabVisited : PaymentTrackingEvent(NativeHelper.a(13308))
    object TransferPayTabQRCodeGenerated : PaymentTrackingEvent(NativeHelper.a(10645))
    class PaymentTransactionTimedOut : PaymentTrackingEvent(NativeHelper.a(11592))
    /**
     * Declares TrackingEventOptions with default arguments, separately from the Amplitude-only
     * options on the sealed class.
     */
    @TrackingEventOptions
    data class UserPaid(override val properties: UserPaidProperties) : PaymentTrackingEvent(
        "user-paid-with-app", properties
    ) {
        /**
         * The keys mix hyphens and underscores and are the reported property names, so keep them
         * as written. PaymentTrackerImpl never sets transactionMode, so it always reports
         * "remote".
         */
        data class UserPaidProperties(
            @SerializedName("transaction-amount")
            val amount: Float,
            @SerializedName("payment-type")
            val paymentType: String,
            @SerializedName("payment_destination")
            val paymentDestination: String,
            @SerializedName("payment_origin")
            val paymentOrigin: String?,
            @SerializedName("payment_toward_charity")
            val paymentTowardCharity: String?,
            @SerializedName("transaction-mode")
            val transactionMode: String = "remote"
        )
    }
    @TrackingEventOptions
    data class UserTopUp(override val properties: UserTopUpProperties) : PaymentTrackingEvent(
        "user_top_up", properties
    ) {
        data class UserTopUpProperties(
            @SerializedName("transaction-amount")
            val amount: Float,
            @SerializedName("payment-type")
            val paymentType: String
        )
    }

    companion object
}
