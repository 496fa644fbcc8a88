/*
 * Declares the contextual help tracking events on top of TrackingEvent, with per-event options
 * given by TrackingEventOptions annotations.
 */
package com.jalbenex.feature.contextualhelp.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.contextualhelp.tracking.properties.ContextualHelpArticleTrackingProperties

@TrackingEventOptions(
    appsFlyer = false,
    vero = false
)
internal open class ContextualHelpTrackingEvent(
    eventName: String,
    properties: Any?
) : TrackingEvent(eventName, properties) {

    /**
     * Adds braze = false for the click event, on top of the appsFlyer and vero flags set on the
     * parent class.
     */
    @TrackingEventOptions(braze = false)
    class ContextualHelpArticleClicked(
        override val properties: ContextualHelpArticleTrackingProperties
    ) : ContextualHelpTrackingEvent(
        eventName = "contextual_transaction_help_clicked",
        properties = properties
    )
}
