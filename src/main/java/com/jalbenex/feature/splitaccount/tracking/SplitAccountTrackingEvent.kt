/*
 * Defines the split-account analytics events as a sealed hierarchy over TrackingEvent. Each
 * subclass fixes one event name and passes SplitAccountTrackingProperties as its properties. The
 * options annotation on the base class enables amplitude and disables the appsFlyer, braze and
 * vero flags for every subclass.
 */
package com.jalbenex.feature.splitaccount.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
internal sealed class SplitAccountTrackingEvent(eventName: String, properties: Any) :
    TrackingEvent(eventName, properties) {

    companion object

    class TransferMoneyClickedInPopup(properties: SplitAccountTrackingProperties) :
        SplitAccountTrackingEvent(
            eventName = "transfer_money_clicked",
            properties = properties
        )

    /**
     * The popup click and the plain button click below use different event names,
     * remaining_balance_split_clicked and remaining_balance_split, so they are counted separately.
     */
    class SplitAccountClickedInPopup(properties: SplitAccountTrackingProperties) :
        SplitAccountTrackingEvent(
            eventName = "remaining_balance_split_clicked",
            properties = properties
        )

    class SplitAccountButtonClicked(properties: SplitAccountTrackingProperties) :
        SplitAccountTrackingEvent(
            eventName = "remaining_balance_split",
            properties = properties
        )
}
