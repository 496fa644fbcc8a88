package com.jalbenex.feature.display.ui

import android.app.Activity
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource

/**
 * Callers that omit arguments get source APP and no reason. Java callers must pass every argument.
 */
interface DisplayNavigator {
    /**
     * Opens the display with an optional tracking reason.
     * 
     * @param activity The activity context
     * @param displayTrackingSource The source where the display was opened from (APP or DEEPLINK)
     * @param trackingReason The reason for opening the display
     */
    fun openDisplay(activity: Activity, displayTrackingSource: DisplayTrackingSource = DisplayTrackingSource.APP, trackingReason: String? = null)
}
