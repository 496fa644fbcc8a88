/*
 * Defines the identity feature's tracking events, each a TrackingEvent with a fixed event name and
 * optional properties, all marked amplitude = true through TrackingEventOptions.
 */
package com.jalbenex.feature.identity.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource

@TrackingEventOptions(amplitude = true)
sealed class IdentityTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName = eventName, properties = properties) {

    data class ProfileIdentityOpened(
        override val properties: Properties
    ) : IdentityTrackingEvent("profile_identity_opened") {

        /**
         * Because of SerializedName, Gson writes the source under the JSON key "source" rather
         * than the Kotlin field name.
         */
        data class Properties(
            @SerializedName("source")
            val identityTrackingSource: IdentityTrackingSource
        )
    }

    companion object
}
