/*
 * Supplies a TrackingManager for the wrapped activity on each call by delegating to
 * TrackingManager.getInstance.
 */
package com.jalbenex.feature.bankconnect

import android.app.Activity
import com.jalbenex.feature.tracking.TrackingManager

class CreateOrInitTrackingManagerProvider(
    private val activity: Activity
) : () -> TrackingManager {
    override fun invoke(): TrackingManager =
        TrackingManager.getInstance(activity)
}
