/*
 * Declares the three money pot URL events. Each is a data class extending AccountTrackingEvent
 * with a fixed event name and a Properties object holding only the reason. Gson serializes that
 * reason under the key "reason". The outer class groups them, and its protected constructor passes
 * an empty name and null properties to the base.
 */
package com.jalbenex.feature.account.impl.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

/**
 * Of the five destinations listed, only amplitude is switched on for this class.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
class SharedInAppMoneyPotTrackingEvent protected constructor() : AccountTrackingEvent("", null) {
    lateinit var name: String
    override var properties: Any? = null

    /**
     * Opened, pinned and unpinned differ only in the event name string passed to the base
     * constructor.
     */
    data class SharedInAppMoneyPotUrlOpened(
        override val properties: Properties,
    ) : AccountTrackingEvent("sub_account_url_opened", properties) {

        data class Properties(
            @SerializedName("reason")
            val reason: AccountTrackingEvent.Reason,
        )
    }

    data class SharedInAppMoneyPotUrlPinned(
        override val properties: Properties,
    ) : AccountTrackingEvent("sub_account_url_pinned", properties) {

        data class Properties(
            @SerializedName("reason")
            val reason: AccountTrackingEvent.Reason,
        )
    }

    data class SharedInAppMoneyPotUrlUnpinned(
        override val properties: Properties,
    ) : AccountTrackingEvent("sub_account_url_unpinned", properties) {

        data class Properties(
            @SerializedName("reason")
            val reason: AccountTrackingEvent.Reason,
        )
    }

    companion object
}
