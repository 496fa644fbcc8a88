/*
 * Sealed set of display tracking events, each with a fixed event name and a Properties object.
 * Gson sends each Properties object with the key from its SerializedName, not the Kotlin field
 * name. The options annotation enables Amplitude and turns off every other listed destination for
 * all subclasses. Callers build an event and call track with a context, as DisplayTracker does.
 */
package com.jalbenex.feature.display.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.display.tracking.model.DisplayTrackingChoice
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import app.strings.O

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
sealed class DisplayTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null,
) : TrackingEvent(eventName, properties) {
    data class ProfileCentsDisplayUpdated(
        override val properties: Properties
    ) : DisplayTrackingEvent(
        eventName = "profile_cents_display_updated",
    ) {

        data class Properties(
            @SerializedName("choice")
            val choice: DisplayTrackingChoice,
        )
    }

    /**
     * The constructor is protected and properties is lateinit, so properties has to be set before
     * equals, hashCode, toString or tracking read it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    class ProfileShowCardAccessDisplayUpdated protected constructor() : DisplayTrackingEvent(
        eventName = "",
    ) {

        override lateinit var properties: Properties

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileShowCardAccessDisplayUpdated) return false
            return properties == other.properties
        }

        /**
         * Hashes only properties, matching equals, so two events with equal properties hash alike.
         */
        override fun hashCode(): Int = properties.hashCode()

        /**
         * Builds the text from O.a(23378), then properties, then a closing parenthesis.
         */
        override fun toString(): String = O.a(23378) + properties + ")"

        data class Properties(
            @SerializedName("new_value")
            val newValue: DisplayTrackingChoice,
        )
    }

    data class ProfileDisplayOpened(
        override val properties: Properties,
    ) : DisplayTrackingEvent(
        eventName = "profile_display_opened",
    ) {
        data class Properties(
            @SerializedName("source")
            val displayTrackingSource: DisplayTrackingSource,
        )
    }

    companion object
}
