/*
 * Three tracking events for the card details, PIN reveal and PIN set calls. Each passes its status
 * code to the base event inside a properties object, and all of them share the options annotation
 * with every flag set to false.
 */
package com.jalbenex.feature.lcardpin.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, rudderStack = false, vero = false)
internal sealed class LCardPinTrackingEvent(override val eventName: String, override val properties: Any?) : TrackingEvent(eventName, properties) {

    /**
     * The event name is fixed for each kind of event; only the status code varies.
     */
    internal data class CardPanCalled(val statusCode: Int) : LCardPinTrackingEvent(eventName = O.a(10324), properties = LCardPinTrackingEventProperties(statusCode))

    internal data class CardPinRevealCalled(val statusCode: Int) : LCardPinTrackingEvent(eventName = O.a(8231), properties = LCardPinTrackingEventProperties(statusCode))

    internal data class CardPinSetCalled(val statusCode: Int) : LCardPinTrackingEvent(eventName = O.a(22072), properties = LCardPinTrackingEventProperties(statusCode))
}
