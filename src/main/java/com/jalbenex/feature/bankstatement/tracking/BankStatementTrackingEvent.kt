/*
 * Tracking events for bank statements; each subclass fixes its event name and supplies typed
 * properties, which are passed up to the TrackingEvent base.
 */
package com.jalbenex.feature.bankstatement.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

/**
 * Enables Amplitude and disables AppsFlyer, Vero and Braze for these events.
 */
@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    vero = false,
    braze = false
)
open class BankStatementTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName = eventName, properties = properties) {

    /**
     * Fired when bank statement is opened
     */
    data class AccountBankStatementOpened(
        override val properties: Properties
    ) : BankStatementTrackingEvent(eventName = "account_bank_statement_opened") {
        data class Properties(
            val reason: BankStatementReason
        )
    }

    companion object
}
