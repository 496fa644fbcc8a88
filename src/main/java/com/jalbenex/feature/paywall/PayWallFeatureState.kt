package com.jalbenex.feature.paywall

/**
 * Keeps pay wall states
 */
data class PayWallFeatureState<T>(
    /**
     * Shows active and non-active status
     */
    var active: Boolean = false,
    /**
     * keeps data for active state
     */
    var data: T? = null
)
