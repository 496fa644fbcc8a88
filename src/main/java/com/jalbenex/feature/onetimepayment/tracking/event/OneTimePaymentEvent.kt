/*
 * Defines the one-time payment tracking events as a sealed hierarchy. Each subclass fixes an event
 * name and builds a properties object from its own fields, then hands both to TrackingEvent. The
 * event name may be null here, and `orEmpty()` turns it into an empty string before it reaches
 * TrackingEvent.
 */
package com.jalbenex.feature.onetimepayment.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.onetimepayment.tracking.OneTimePaymentTrackingEventProperties
import app.strings.NativeHelper

@TrackingEventOptions(appsFlyer = false, braze = false)
sealed class OneTimePaymentEvent(
    event: String?,
    override val properties: OneTimePaymentTrackingEventProperties?
) : TrackingEvent(event.orEmpty(), properties) {

    data class OneTimePaymentCancelled(
        val amount: Float,
        val destination: String
    ) : OneTimePaymentEvent(
        "one_time_payment_cancelled",
        OneTimePaymentTrackingEventProperties.OneTimePaymentTrackingDefaultProperties(
            amount = amount,
            destination = destination
        )
    )

    data class OneTimePaymentOpened(
        val amount: Float,
        val destination: String
    ) : OneTimePaymentEvent(
        "one_time_payment_opened",
        OneTimePaymentTrackingEventProperties.OneTimePaymentTrackingDefaultProperties(
            amount = amount,
            destination = destination
        )
    )

    /**
     * This event uses the OTPDone properties type, which adds `paymentScheme`; the Cancelled and
     * Opened events share the default properties type.
     */
    data class OneTimePaymentDone(
        val amount: Float,
        val destination: String,
        val paymentScheme: String
    ) : OneTimePaymentEvent(
        "one_time_payment_done",
        OneTimePaymentTrackingEventProperties.OneTimePaymentTrackingOTPDoneProperties(
            amount = amount,
            destination = destination,
            paymentScheme = paymentScheme
        )
    )

    /**
     * This event passes a null name and null properties, so TrackingEvent receives an empty name.
     * `destination` must be assigned before `equals`, `hashCode` or `toString` runs, or `lateinit`
     * throws `UninitializedPropertyAccessException`.
     */
    class OneTimePaymentTransferCancelled protected constructor() : OneTimePaymentEvent(null, null) {
        var amount: Float = 0f
        lateinit var destination: String

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OneTimePaymentTransferCancelled) {
                return false
            }
            // `compareTo` is used instead of `==`, so NaN equals NaN, and 0.0f and -0.0f are
            // unequal.
            if (amount.compareTo(other.amount) != 0) {
                return false
            }
            if (destination != other.destination) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = amount.hashCode() * 31 + destination.hashCode()

        /**
         * The text is a string fetched from NativeHelper followed by the two fields.
         */
        override fun toString(): String =
            NativeHelper.getString(6585) + amount + ", destination=" + destination + ")"
    }

}
