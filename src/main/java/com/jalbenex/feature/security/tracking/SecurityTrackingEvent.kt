/*
 * Defines the security feature's tracking events as a sealed hierarchy. Each event pairs a fixed
 * event name with an optional properties object, and both are handed to the TrackingEvent base.
 * The annotation marks the whole hierarchy with appsFlyer, braze and vero set to false.
 */
package com.jalbenex.feature.security.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.feature.security.tracking.model.SecurityTrackingChoice
import app.strings.O

@TrackingEventOptions(
    appsFlyer = false,
    braze = false,
    vero = false,
)
sealed class SecurityTrackingEvent(override val eventName: String, override val properties: Any? = null) :
    TrackingEvent(eventName = eventName, properties = properties) {

    companion object

    /**
     * The sent name says pin rather than authentication, so search by that string, not by the
     * class name.
     */
    data class ProfileAuthenticationAtAppOpeningUpdated(override val properties: Properties) :
        SecurityTrackingEvent(eventName = "profile_pin_at_app_opening_updated") {

        /**
         * SerializedName fixes the JSON key as choice, so renaming the Kotlin field does not
         * change the payload.
         */
        data class Properties(
            @SerializedName("choice") val choice: SecurityTrackingChoice,
        )
    }

    /**
     * No properties are passed, so the base keeps its default of null.
     */
    object ProfileBlockAccountClicked : SecurityTrackingEvent(eventName = O.a(5464)) {

    }

    data class ProfilePinOverPasswordUpdated(override val properties: Properties) :
        SecurityTrackingEvent(eventName = "profile_pin_over_password_updated") {

        data class Properties(
            @SerializedName("choice") val choice: SecurityTrackingChoice,
        )
    }

    data class ProfileSecurityOpened(override val properties: Properties) :
        SecurityTrackingEvent(eventName = "profile_security_opened") {

        /**
         * The field is sent under the key source, not under its Kotlin name.
         */
        data class Properties(
            @SerializedName("source") val securityTrackingSource: SecurityTrackingSource,
        )
    }
}
