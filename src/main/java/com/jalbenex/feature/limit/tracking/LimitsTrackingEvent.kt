/*
 * Defines limit tracking events on top of TrackingEvent. Each event passes a name and optional
 * LimitsProperties to the base, and a null name becomes an empty string. The class-level options
 * turn off AppsFlyer, Braze and Vero, and the two popup events override this to enable Amplitude
 * and Braze and disable RudderStack.
 */
package com.jalbenex.feature.limit.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.limit.tracking.model.LimitsProperties
import app.strings.O

/**
 * Represents events tracking :limits
 *
 */
@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
internal sealed class LimitsTrackingEvent(
    event: String?,
    properties: LimitsProperties? = null
) : TrackingEvent(event.orEmpty(), properties) {

    /**
     * Hands null name and properties to the base and exposes properties as lateinit. Reading it
     * before assignment throws UninitializedPropertyAccessException, and that includes equals,
     * hashCode and toString.
     */
    class LimitsScreenViewed protected constructor() : LimitsTrackingEvent(null, null) {
        override lateinit var properties: LimitsProperties

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LimitsScreenViewed) return false
            return properties == other.properties
        }

        override fun hashCode(): Int = properties.hashCode()

        override fun toString(): String = O.a(14721) + properties + ")"
    }

    object LimitsScreenPdfDownloaded : LimitsTrackingEvent(O.a(18166))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class LimitsPopupShown(override val properties: LimitsProperties) :
        LimitsTrackingEvent("limits_popup_shown", properties)

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class LimitsPopupAnswered(override val properties: LimitsProperties) :
        LimitsTrackingEvent("limits_popup_answered", properties)
}
