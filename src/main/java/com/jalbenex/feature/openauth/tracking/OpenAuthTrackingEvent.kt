package com.jalbenex.feature.openauth.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

/**
 * Open Auth events tracking
 */
@TrackingEventOptions(rudderStack = false, braze = false, appsFlyer = false, vero = false)
internal sealed class OpenAuthTrackingEvent(override val eventName: String, override val properties: Any? = null) : TrackingEvent(eventName, properties) {

    // First screen, user consent
    data class OpenAuthConsentScreenOpened(val schemeParams: Map<String, String>) : OpenAuthTrackingEvent(
            "openauth_screen_opened",
            schemeParams
    )

    // User button click - consent
    data object OpenAuthConsentClicked : OpenAuthTrackingEvent(NativeHelper.getString(16979))

    // User button click - deny
    data object OpenAuthDenyClicked : OpenAuthTrackingEvent(NativeHelper.getString(4929))

    // Redirect
    data object OpenAuthConsentRedirected : OpenAuthTrackingEvent(NativeHelper.getString(850))
}
