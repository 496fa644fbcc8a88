/*
 * Defines the two paywall tracking events as subclasses of the shared TrackingEvent. Each subclass
 * fixes an event name and forwards the given properties. The sealed hierarchy keeps the set of
 * paywall events closed to this file.
 */
package com.jalbenex.feature.paywall.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.paywall.PayWallTrackingProperties

internal sealed class PayWallTrackingEvent(
    eventName: String,
    properties: Any
) : TrackingEvent(
    eventName = eventName,
    properties = properties
) {
    /**
     * Both events carry identical delivery flags, so changing a destination means editing both
     * annotations.
     */
    @TrackingEventOptions(
        amplitude = true,
        appsFlyer = false,
        braze = true,
        vero = false
    )
    class LydiaPlusPaywallLeft(properties: PayWallTrackingProperties) : PayWallTrackingEvent(
        eventName = "paywall_left",
        properties = properties
    )

    @TrackingEventOptions(
        amplitude = true,
        appsFlyer = false,
        braze = true,
        vero = false
    )
    class LydiaPlusPaywallReached(properties: PayWallTrackingProperties) : PayWallTrackingEvent(
        eventName = "paywall_reached",
        properties = properties
    )

    /**
     * Gives the type a companion object that extension functions can target.
     */
    companion object
}
