/*
 * Declares the mandate tracking events; the annotation turns on delivery to Amplitude only, and
 * off for AppsFlyer, Braze and Vero.
 */
package com.jalbenex.feature.mandate.ui.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
open class MandateTrackingEvent (
    override val eventName: String,
    override val properties: Any? = null
): TrackingEvent(eventName, properties) {
    /**
     * Carries no properties; its event name comes from O.a(9429).
     */
    object ProfileMandatesOpened : MandateTrackingEvent(O.a(9429))
}
