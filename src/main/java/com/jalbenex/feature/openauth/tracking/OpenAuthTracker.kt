/*
 * Turns OpenAuth consent-flow actions into OpenAuthTrackingEvent values and calls track on each,
 * passing the injected application context. Callers therefore need no context of their own.
 */
package com.jalbenex.feature.openauth.tracking

import android.content.Context
import com.jalbenex.feature.openauth.tracking.OpenAuthTrackingEvent.OpenAuthConsentClicked
import com.jalbenex.feature.openauth.tracking.OpenAuthTrackingEvent.OpenAuthConsentRedirected
import com.jalbenex.feature.openauth.tracking.OpenAuthTrackingEvent.OpenAuthConsentScreenOpened
import com.jalbenex.feature.openauth.tracking.OpenAuthTrackingEvent.OpenAuthDenyClicked
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Open Auth tracking
 */
internal class OpenAuthTracker @Inject constructor(
        @ApplicationContext private val context: Context
) {

    /**
     * Each call builds a new event that carries the scheme parameters as its properties. The other
     * three methods reuse singleton event objects that carry no properties.
     */
    fun trackConsentScreenOpened(schemeParams: Map<String, String>) =
            OpenAuthConsentScreenOpened(schemeParams).track(context)

    fun trackConsentRedirected() = OpenAuthConsentRedirected.track(context)

    fun trackConsentClicked() = OpenAuthConsentClicked.track(context)

    fun trackDenyClicked() = OpenAuthDenyClicked.track(context)
}
