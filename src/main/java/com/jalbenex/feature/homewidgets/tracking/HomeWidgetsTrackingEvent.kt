/*
 * Sealed family of home widget analytics events, each fixing its own event name; the class
 * annotation enables Amplitude and disables the other listed destinations. Most events carry a
 * HomeWidgetsTrackingProperties object. HomeTopUpClicked sends a one-entry map holding the amount,
 * and DuoAccountDiscoveryScreen sends no properties.
 */
package com.jalbenex.feature.homewidgets.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
sealed class HomeWidgetsTrackingEvent(eventName: String, properties: Any? = null) : TrackingEvent(eventName, properties) {

    class LydiaPayKnowMoreClicked(
        properties: HomeWidgetsTrackingProperties,
    ) : HomeWidgetsTrackingEvent(eventName = "lydia_pay_know_more_clicked", properties = properties)

    class LydiaPaySourceClicked(
        properties: HomeWidgetsTrackingProperties,
    ) : HomeWidgetsTrackingEvent(eventName = "lydia_pay_source_clicked", properties = properties)

    class AccountSelectorClicked(
        properties: HomeWidgetsTrackingProperties,
    ) : HomeWidgetsTrackingEvent(eventName = "account_selector_clicked", properties = properties)

    /**
     * This event name, and the top-up map key below, come from NativeHelper.getString lookups by
     * number rather than from literals.
     */
    object DuoAccountDiscoveryScreen : HomeWidgetsTrackingEvent(eventName = NativeHelper.getString(14252))

    data class HomeTopUpClicked(
        val amount: Float,
    ) : HomeWidgetsTrackingEvent(eventName = "home_top_up_clicked", properties = mapOf(NativeHelper.getString(16159) to amount))

    class LydiaPayCardInfoClicked(
        properties: HomeWidgetsTrackingProperties,
    ) : HomeWidgetsTrackingEvent(eventName = "lydia_pay_card_info_clicked", properties = properties)

    companion object
}
