/*
 * Defines the tracking event for a click on the current-account ad. Its options send it to
 * Amplitude only, and it carries one property whose value is "android".
 */
package com.jalbenex.feature.campaign.currentaccount

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = false,
    rudderStack = false,
    vero = false,
)
object CurrentAccountCampaignTrackingEvent : TrackingEvent(
    eventName = "current_account_ad_clicked",
    properties = mapOf(
        O.a(25578) to "android",
    ),
)
