/*
 * Defines the concierge analytics events as subclasses of one base class, so all of them share the
 * same per-backend options. Each subclass fixes an event name and a property map. Both contact
 * events share the name "concierge_contacted" and differ only by the "channel" value.
 */
package com.jalbenex.feature.concierge.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * The annotation sits on the base class, so every nested event below uses the same backend flags.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, vero = false)
open class ConciergeTrackingEvent(eventName: String, properties: Any? = null) :
    TrackingEvent(eventName, properties) {
    class ConciergeScreenOpened(source: String, reason: String) :
        ConciergeTrackingEvent("concierge_screen_opened", mapOf("Source" to source, "reason" to reason))
    /**
     * This is the only event without properties, so it relies on the base class default of null.
     */
    class ConciergeActivated : ConciergeTrackingEvent(O.a(554))
    class ConciergeContactedBySms(source: String) :
        ConciergeTrackingEvent("concierge_contacted", mapOf("Source" to source, "channel" to "SMS"))
    class ConciergeContactedByWhatsapp(source: String) :
        ConciergeTrackingEvent("concierge_contacted", mapOf("Source" to source, "channel" to "Whatsapp"))

    companion object
}
