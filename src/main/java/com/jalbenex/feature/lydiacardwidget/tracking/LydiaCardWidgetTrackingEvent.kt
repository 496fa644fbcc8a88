/*
 * Defines the card widget's tracking events, each a fixed event name plus a property map passed to
 * the shared TrackingEvent base.
 */
package com.jalbenex.feature.lydiacardwidget.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

/**
 * Of the listed destinations, only amplitude is enabled for these events.
 */
@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = false,
    rudderStack = false,
    vero = false
)
sealed class LydiaCardWidgetTrackingEvent(
    override val eventName: String,
    override val properties: Any?
) : TrackingEvent(eventName, properties) {

    /**
     * The reason is sent under the "reason" key, for example reason "home" gives mapOf("reason" to
     * "home").
     */
    data class LCardOrderCtaClicked(val reasonHomepageCardAccess: String) :
        LydiaCardWidgetTrackingEvent(
            eventName = "lcard_order_cta_clicked",
            properties = mapOf("reason" to reasonHomepageCardAccess)
        )
}
