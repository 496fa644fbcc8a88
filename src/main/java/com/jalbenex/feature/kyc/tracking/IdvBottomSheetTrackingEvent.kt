/*
 * Defines tracking events for the IDV bottom sheet; each passes a fixed event name and a
 * properties object to the TrackingEvent base. The only event records that the sheet was shown,
 * and why.
 */
package com.jalbenex.feature.kyc.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

sealed class IdvBottomSheetTrackingEvent(
    name: String,
    override val properties: Any?
) : TrackingEvent(name, properties) {

    /**
     * Flags this event for Amplitude only; every other destination is turned off.
     */
    @TrackingEventOptions(
        amplitude = true,
        braze = false,
        appsFlyer = false,
        rudderStack = false,
        vero = false
    )
    data class HomeWidgetIdvBottomSheetShown(
        val reason: IdvBottomSheetReason
    ) : IdvBottomSheetTrackingEvent(
        name = "home_widget_idv_bs_shown",
        properties = Properties(reason = reason)
    ) {
        /**
         * Wraps the reason so that, with Gson, it serializes as {"reason":"iban"}.
         */
        data class Properties(
            @SerializedName("reason") val reason: IdvBottomSheetReason
        )
    }
}
