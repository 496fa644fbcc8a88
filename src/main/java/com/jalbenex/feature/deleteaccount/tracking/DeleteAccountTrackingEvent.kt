/*
 * Declares the deletion flow's analytics events as a sealed class of singleton objects. Each
 * object passes its event name to TrackingEvent and leaves properties null.
 */
package com.jalbenex.feature.deleteaccount.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * These events go to Amplitude only; the other listed destinations are turned off.
 */
@TrackingEventOptions(amplitude = true, rudderStack = false, appsFlyer = false, braze = false, vero = false)
sealed class DeleteAccountTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName, properties) {
    data object AccountDeletionStarted : DeleteAccountTrackingEvent(O.a(23021))

    data object AccountDeletionCancel : DeleteAccountTrackingEvent(O.a(7184))

    data object AccountDeletionReasonsFilled : DeleteAccountTrackingEvent(O.a(1177))

    data object AccountDeletionRequested : DeleteAccountTrackingEvent(O.a(9610))

    data object AccountDeletionConfirmed : DeleteAccountTrackingEvent(O.a(8511))

    /**
     * Gson writes APP as the string app, not the constant name.
     */
    enum class Reason {
        @SerializedName("app")
        APP
    }
}
