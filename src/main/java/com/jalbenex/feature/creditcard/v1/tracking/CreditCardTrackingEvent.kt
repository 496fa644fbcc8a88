/*
 * Defines the closed set of external-card analytics events. Each event pairs a fixed snake_case
 * event name with a one-entry property map. The map's key comes from O.a and its value is the
 * nullable reason. CreditCardTracker builds these events and calls track on them, which
 * TrackingEvent supplies.
 */
package com.jalbenex.feature.creditcard.v1.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import app.strings.O

@TrackingEventOptions(
    appsFlyer = false,
    braze = false,
    rudderStack = false,
    vero = false
)
/**
 * Being sealed, only the three nested events can stand where a CreditCardTrackingEvent is
 * expected. The properties value is typed Any and is handed to TrackingEvent as is.
 */
sealed class CreditCardTrackingEvent(
    eventName: String,
    properties: Any
) : TrackingEvent(
    eventName = eventName,
    properties = properties
) {
    /**
     * The reason is kept as a private constructor property so data-class equality and hashing
     * include it. The map holds the same value, which may be null.
     */
    data class ExternalCardScreenVisited(
        private val reason: ExternalCardReason?
    ) : CreditCardTrackingEvent(
        eventName = "external_card_screen_visited",
        properties = mapOf(
            O.a(18083) to reason
        )
    )

    data class ExternalCardAddScreenOpened(
        private val reason: ExternalCardReason?
    ) : CreditCardTrackingEvent(
        eventName = "external_card_add_screen_opened",
        properties = mapOf(
            O.a(12284) to reason
        )
    )

    data class ExternalCardAdded(
        private val reason: ExternalCardReason?
    ) : CreditCardTrackingEvent(
        eventName = "external_card_added",
        properties = mapOf(
            O.a(11873) to reason
        )
    )
}
