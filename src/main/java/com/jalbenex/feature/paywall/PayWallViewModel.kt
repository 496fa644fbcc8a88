package com.jalbenex.feature.paywall

import androidx.lifecycle.LiveData

/**
 * It creates condition for pay wall display
 */
interface PayWallViewModel {
    /**
     * Pay wall sources checks and triggered with this live data
     */
    val payWallEnabledState: LiveData<Boolean>
}
