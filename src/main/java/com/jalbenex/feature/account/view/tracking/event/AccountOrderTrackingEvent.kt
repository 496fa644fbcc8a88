/*
 * Defines analytics events for changing the account order. Both pass a null name and null
 * properties to TrackingEvent, and each case builds its own toString from a looked-up prefix, its
 * field and a closing parenthesis.
 */
package com.jalbenex.feature.account.view.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * Turns off the Braze, Vero and AppsFlyer flags for every case in this hierarchy.
 */
@TrackingEventOptions(braze = false, vero = false, appsFlyer = false)
sealed class AccountOrderTrackingEvent : TrackingEvent(null, null) {

    data class ChangeAccountOrderClickedTrackingEvent(
        val reason: AccountTrackingEvent.Reason
    ) : AccountOrderTrackingEvent() {

        override fun toString(): String = O.a(25722) + reason + ")"

        companion object
    }

    data class ChangeAccountOrderSavedTrackingEvent(val saved: Boolean) : AccountOrderTrackingEvent() {

        override fun toString(): String = O.a(17478) + saved + ")"

        companion object
    }
}
