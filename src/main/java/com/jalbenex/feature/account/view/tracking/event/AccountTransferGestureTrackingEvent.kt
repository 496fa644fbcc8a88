/*
 * Groups three singleton transfer gesture events, for init, start and done. They extend
 * AccountTrackingEvent, not the enclosing class, and each is named through a string lookup.
 */
package com.jalbenex.feature.account.view.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(braze = false, vero = false, appsFlyer = false)
sealed class AccountTransferGestureTrackingEvent {

    object TransferGestureInit : AccountTrackingEvent(O.a(8549))

    object TransferGestureStarted : AccountTrackingEvent(O.a(18459))

    object TransferGestureDone : AccountTrackingEvent(O.a(9418))
}
