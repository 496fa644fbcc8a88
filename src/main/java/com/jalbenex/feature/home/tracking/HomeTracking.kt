/*
 * Defines the home feature's analytics events as a sealed hierarchy over TrackingEvent, with each
 * subclass passing an event name and optional properties to the base. TrackingEventOptions
 * annotations set false flags on the class and on each event. Reason values serialize through Gson
 * SerializedName to the strings kept in Value.
 */
package com.jalbenex.feature.home.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, vero = false)
sealed class HomeTracking(eventName: String, properties: Any? = null) :
    TrackingEvent(eventName, properties) {

    private object KeyName {
        const val REASON = "reason"
    }

    private object Value {
        const val REASON_TAB_HOME_PROFILE = "tab_home_profile"
        const val REASON_HOMEPAGE_CARD_ACCESS = "homepage_card_access"
    }

    /**
     * The REASON entry holds the Reason enum value itself, so it becomes "tab_home_profile" only
     * where Gson applies the SerializedName annotations.
     */
    companion object {
        val defaultProperties: Array<Pair<String, Any>> = arrayOf(
            O.a(23164) to "app",
            KeyName.REASON to Reason.TAB_HOME_PROFILE
        )
    }

    @Suppress("unused")
    enum class Reason {
        @SerializedName(Value.REASON_TAB_HOME_PROFILE) TAB_HOME_PROFILE,
        @SerializedName(Value.REASON_HOMEPAGE_CARD_ACCESS) HOMEPAGE_CARD_ACCESS
    }

    @TrackingEventOptions(appsFlyer = false, vero = false)
    data class InternetCardOptionClicked(override val properties: Any? = null) :
        HomeTracking(
            O.a(20159),
            properties
        )

    /**
     * FirstConnection passes no properties, so the base receives null, and unlike the other event
     * it also sets amplitude to false.
     */
    @TrackingEventOptions(amplitude = false, appsFlyer = false, vero = false)
    object FirstConnection :
        HomeTracking(O.a(22251))
}
