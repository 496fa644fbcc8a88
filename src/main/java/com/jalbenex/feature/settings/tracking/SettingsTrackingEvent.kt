/*
 * Defines the Settings tracking events as a sealed hierarchy over TrackingEvent: two object
 * events, for starting and for confirming account deletion, each with null properties. The
 * annotation sets the appsFlyer, braze and vero options to false.
 */
package com.jalbenex.feature.settings.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import djfagqbj.O

/**
 * Sealed class defining all valid tracking events for the Settings feature.
 *
 */
@TrackingEventOptions(
    appsFlyer = false,
    braze = false,
    vero = false,
)
sealed class SettingsTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null,
) : TrackingEvent(eventName, properties) {
    object AccountDeletionStarted : SettingsTrackingEvent(eventName = O.a(15063))
    object AccountDeletionConfirmed : SettingsTrackingEvent(eventName = O.a(9846))
}
