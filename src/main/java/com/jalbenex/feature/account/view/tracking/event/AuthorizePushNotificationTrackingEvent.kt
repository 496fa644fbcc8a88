/*
 * Records the user's answer to the push notification activation prompt as one event. It has a
 * fixed name and a one-entry property map, keyed by a looked-up string, that holds the answer
 * enum.
 */
package com.jalbenex.feature.account.view.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(amplitude = true, braze = true)
sealed class AuthorizePushNotificationTrackingEvent(
    override val eventName: String,
    override val properties: Any?
) : TrackingEvent(eventName, properties) {

    data class PushNotificationActivationAnswered(val answer: PushNotificationAnswer) :
        AuthorizePushNotificationTrackingEvent("push_notif_activation_answered", mapOf(O.a(5889) to answer)) {

        /**
         * Gson writes these constants as "activated" or "skipped" instead of their Kotlin names.
         */
        enum class PushNotificationAnswer {
            @SerializedName("activated")
            ACTIVATED,

            @SerializedName("skipped")
            SKIPPED
        }

        companion object
    }
}
