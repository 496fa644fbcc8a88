/*
 * Defines the two payment request events as a sealed hierarchy over TrackingEvent. Each subclass
 * pairs a fixed event name with its own properties object. RequestTracker builds these objects and
 * tracks them.
 */
package com.jalbenex.feature.pendingtransfer.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestAnsweredTrackingProperties
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestSentTrackingProperties

/**
 * Sets all four destination flags on this event family to true.
 */
@TrackingEventOptions(
    amplitude = true,
    appsFlyer = true,
    braze = true,
    vero = true,
)
sealed class RequestTrackingEvent(eventName: String, properties: Any) : TrackingEvent(
    eventName = eventName,
    properties = properties
) {
    /**
     * This event is tracked under the name payment_request_answered. Its data class equality
     * compares only the properties object.
     */
    data class RequestAnswered(
        val propertiesAnswered: RequestAnsweredTrackingProperties
    ) : RequestTrackingEvent(
        eventName = "payment_request_answered",
        properties = propertiesAnswered
    )

    data class RequestSent(
        val propertiesSent: RequestSentTrackingProperties
    ) : RequestTrackingEvent(
        eventName = "payment_request_sent",
        properties = propertiesSent
    )
}
