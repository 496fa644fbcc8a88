/*
 * Sealed split-the-bill tracking events, each passing a name and a properties object to
 * TrackingEvent; the annotation turns on four tracking destinations.
 */
package com.jalbenex.feature.recipient.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.recipient.tracking.properties.SplitTheBillTrackingProperties

@TrackingEventOptions(amplitude = true, appsFlyer = true, braze = true, vero = true)
sealed class SplitTheBillTrackingEvent(event: String, properties: Any) : TrackingEvent(event, properties) {
    /**
     * The event name is fixed, and the properties object becomes its payload.
     */
    data class SplitTheBillClicked(val propertiesClicked: SplitTheBillTrackingProperties)
        : SplitTheBillTrackingEvent("split_the_bill_clicked", propertiesClicked)
}
