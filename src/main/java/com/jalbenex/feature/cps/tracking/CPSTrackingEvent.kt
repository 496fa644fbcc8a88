/*
 * Each subtype fixes one event name and passes CPSTrackingProperties as the payload of the base
 * TrackingEvent. The class-level TrackingEventOptions turns on amplitude only, and every subtype
 * shares it. Because the class is sealed, these four events are the complete set.
 */
package com.jalbenex.feature.cps.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.cps.api.tracking.model.CPSTrackingProperties

/**
 * Tracking events of the change payment source flow.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
sealed class CPSTrackingEvent(eventName: String, properties: Any) :
    TrackingEvent(eventName = eventName, properties = properties) {

    /**
     * These strings are the names actually sent, so editing one starts a new event series rather
     * than renaming the old one.
     */
    class CPSClicked(properties: CPSTrackingProperties) :
        CPSTrackingEvent(eventName = "change_payment_source_clicked", properties)

    class CPSSelected(properties: CPSTrackingProperties) :
        CPSTrackingEvent(eventName = "change_payment_source_selected", properties)

    class CPSDone(properties: CPSTrackingProperties) :
        CPSTrackingEvent(eventName = "change_payment_source_done", properties)

    class CPSFailed(properties: CPSTrackingProperties) :
        CPSTrackingEvent(eventName = "change_payment_source_failed", properties)

    companion object
}
