/*
 * Turns paywall view and click calls into tracking events. Each event is sent with the application
 * context, so this singleton keeps no reference to an activity.
 */
package com.jalbenex.feature.paywall.tracking

import android.content.Context
import com.jalbenex.feature.paywall.PayWallTracker
import com.jalbenex.feature.paywall.PayWallTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PayWallTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PayWallTracker {

    /**
     * Sends the event named paywall_left with the given properties.
     */
    override fun trackView(properties: PayWallTrackingProperties) {
        PayWallTrackingEvent.LydiaPlusPaywallLeft(properties = properties)
            .track(context = context)
    }

    /**
     * Sends the event named paywall_reached with the given properties.
     */
    override fun trackClick(properties: PayWallTrackingProperties) {
        PayWallTrackingEvent.LydiaPlusPaywallReached(properties = properties)
            .track(context = context)
    }
}
