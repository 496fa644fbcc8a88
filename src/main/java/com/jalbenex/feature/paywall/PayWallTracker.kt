package com.jalbenex.feature.paywall

/**
 * It tracks pay wall view and click events
 */
interface PayWallTracker {

    /**
     * Tracks view event for pay wall flow
     *
     * @param properties class which holds tracking properties
     */
    fun trackView(properties: PayWallTrackingProperties)

    /**
     * Tracks click event for pay wall flow
     *
     * @param properties class which holds tracking properties
     */
    fun trackClick(properties: PayWallTrackingProperties)
}
