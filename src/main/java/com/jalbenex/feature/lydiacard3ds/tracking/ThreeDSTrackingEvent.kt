/*
 * Defines the closed set of 3-D Secure analytics events, each a TrackingEvent with a fixed event
 * name and an optional properties object. The class annotation enables three analytics
 * destinations for every subclass and disables two. The data-class subclasses override properties
 * with a typed value, so each event only accepts its matching payload class.
 */
package com.jalbenex.feature.lydiacard3ds.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSCancelTrackingProperties
import com.jalbenex.feature.lydiacard3ds.tracking.properties.ThreeDSDateExpiredTrackingProperties
import com.jalbenex.feature.lydiacard3ds.tracking.properties.ThreeDSReasonTrackingProperties
import app.strings.NativeHelper

@TrackingEventOptions(amplitude = true, appsFlyer = true, braze = true, rudderStack = false, vero = false)
sealed class ThreeDSTrackingEvent(
    name: String,
    properties: Any? = null,
) : TrackingEvent(
    eventName = name,
    properties = properties,
) {

    /**
     * Only this event takes its name from a NativeHelper lookup rather than a literal, and it
     * sends no properties, so the null default is used.
     */
    object DeeplinkTriggered : ThreeDSTrackingEvent(name = NativeHelper.getString(4109))

    /**
     * The literal event names are the values recorded downstream, so changing one changes what
     * analytics receives.
     */
    data class Opened(override val properties: ThreeDSReasonTrackingProperties) : ThreeDSTrackingEvent(
        name = "three_ds_screen_displayed",
        properties = properties,
    )

    data class NeedAuth(override val properties: ThreeDSReasonTrackingProperties) : ThreeDSTrackingEvent(
        name = "three_ds_need_auth",
        properties = properties,
    )

    data class DateExpired(override val properties: ThreeDSDateExpiredTrackingProperties) : ThreeDSTrackingEvent(
        name = "three_ds_date_expired",
        properties = properties,
    )

    data class Cancelled(override val properties: ThreeDSCancelTrackingProperties) : ThreeDSTrackingEvent(
        name = "three_ds_cancelled",
        properties = properties,
    )
}
