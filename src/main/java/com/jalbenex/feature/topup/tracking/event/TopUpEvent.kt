/*
 * Defines the top-up tracking events, each a subclass of TopUpEvent that hands an event name and
 * an optional properties object up to TrackingEvent. A null name becomes an empty string through
 * orEmpty before TrackingEvent sees it. Most names are literals, but some come from
 * NativeHelper.get lookups.
 */
package com.jalbenex.feature.topup.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties.TopUpTrackingAmountProperty
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties.TopUpTrackingInitialSectionPaymentMethodProperty
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties.TopUpTrackingPaymentMethodProperty
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties.TopUpTrackingReasonProperty
import com.jalbenex.feature.topup.tracking.TopUpTrackingEventProperties.TopUpTrackingWireTypeProperty

@TrackingEventOptions(braze = false, appsFlyer = false)
abstract class TopUpEvent(event: String?,
                          override val properties: TopUpTrackingEventProperties? = null
) : TrackingEvent(event.orEmpty(), properties) {

    /**
     * The nullable initialSection and the payment method are sent together in one combined
     * property.
     */
    data class TopUpClicked(
        val initialSection: Boolean?,
        val paymentMethod: String
    ) : TopUpEvent("top_up_clicked",
        TopUpTrackingInitialSectionPaymentMethodProperty(initialSection, paymentMethod))

    data class TopUpDone(val paymentMethod: String): TopUpEvent(
        "top_up_done",
        TopUpTrackingPaymentMethodProperty(paymentMethod))

    data class WireDoneType(
        val wireType: String
    ): TopUpEvent(
        "wire_done_type",
        TopUpTrackingWireTypeProperty(wireType)
    )

    object InstantWireRecheck: TopUpEvent(NativeHelper.get(20878))

    /**
     * When no reason is given, "other" is sent.
     */
    data class SummaryViewOpened(
        val reason: String = "other"
    ): TopUpEvent(
        "summary_view_opened",
       TopUpTrackingReasonProperty(reason)
    )

    data class AmountPropositionClicked(
        val amount: Int
    ): TopUpEvent(NativeHelper.get(6792),
        TopUpTrackingAmountProperty(amount))

    object CashInSourceAccountClicked: TopUpEvent(NativeHelper.get(2301))

    object CashInSourceExternalCardClicked: TopUpEvent(NativeHelper.get(14747))

    /**
     * Passing null for both arguments gives TrackingEvent an empty name and no properties.
     */
    class WireDoneClicked protected constructor(): TopUpEvent(null, null){
        /**
         * This mutable flag is not sent as a property; it only affects equals, hashCode and
         * toString.
         */
        var done: Boolean? = null

        /**
         * Two instances are equal when their done values match, and two unset flags count as
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WireDoneClicked) {
                return false
            }
            return done == other.done
        }

        /**
         * A null flag hashes to 0, which keeps this consistent with equals.
         */
        override fun hashCode(): Int = done?.hashCode() ?: 0

        /**
         * An unset flag prints as "null" between the looked-up prefix and the closing parenthesis.
         */
        override fun toString(): String = NativeHelper.get(4837) + done + ")"
    }

    data class TopUpScreenOpened(val reason: String): TopUpEvent(
        "top_up_screen_opened",
        TopUpTrackingReasonProperty(reason)
    )
}
