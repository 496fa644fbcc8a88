/*
 * Declares the communication tracking events as singleton objects of one open event class, whose
 * annotation sets the appsFlyer, braze and vero options to false for every event in it.
 */
package com.jalbenex.feature.communication.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
internal open class CommunicationTrackingEvent(override val eventName: String, override val properties: Any? = null) :
    TrackingEvent(eventName, properties) {

    object AppPushSettingsClicked : CommunicationTrackingEvent(O.a(18353))
    object PreferencesNotificationsOpened : CommunicationTrackingEvent(O.a(25439))

    companion object
}
