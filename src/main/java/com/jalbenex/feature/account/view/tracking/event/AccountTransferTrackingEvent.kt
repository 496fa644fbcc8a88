/*
 * Declares two fixed-name transfer events about keeping or transferring cash-out funds. Their
 * properties default to null, and both pass their name straight to TrackingEvent.
 */
package com.jalbenex.feature.account.view.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * Switches Amplitude on and four other destinations off.
 */
@TrackingEventOptions(vero = false, braze = false, rudderStack = false, appsFlyer = false, amplitude = true)
sealed class AccountTransferTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

    data object KeepCashOutFundsSocialWallet : AccountTransferTrackingEvent(O.a(5783))

    data object TransferCashOutFundsSocialWallet : AccountTransferTrackingEvent(O.a(15095))
}
