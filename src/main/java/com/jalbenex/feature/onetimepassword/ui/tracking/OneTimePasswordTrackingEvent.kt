/*
 * Defines the one-time password tracking events, each made of a fixed event name and a property
 * map; the annotation turns on only the amplitude option among the four it sets.
 */
package com.jalbenex.feature.onetimepassword.ui.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

import app.strings.O

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
open class OneTimePasswordTrackingEvent(
    override val eventName: String,
    override val properties: Any?
) : TrackingEvent(eventName = eventName) {
    companion object

    /**
     * isAvailable becomes the value of the single property, so opening the screen reports true or
     * false under one event name.
     */
    data class OneTimePasswordAvailable(val isAvailable: Boolean) :
        OneTimePasswordTrackingEvent(
            eventName = "banking_app_otp_screen_opened",
            properties = mapOf(O.a(13857) to isAvailable)
        )
    /**
     * Takes no input, so both properties are always sent as true.
     */
    data object OneTimePasswordDisplayed :
        OneTimePasswordTrackingEvent(
            eventName = "banking_app_otp_displayed",
            properties = mapOf(O.a(17849) to true, "warning_account_access_checked" to true)
        )
}
