/*
 * Starts the display activity from the given activity, passing the tracking source wrapped in its
 * params object and the optional tracking reason as intent extras.
 */
package com.jalbenex.feature.display

import android.app.Activity
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import com.jalbenex.feature.display.ui.DisplayNavigator
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.display.view.activity.params.DisplayActivityParams
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class DisplayNavigatorImpl @Inject constructor(
) : DisplayNavigator {
    override fun openDisplay(
        activity: Activity,
        displayTrackingSource: DisplayTrackingSource,
        trackingReason: String?,
    ) {
        // Anko's startActivity puts each pair into the intent as an extra, so the keys used here
        // must match those read on the receiving side.
        activity.startActivity<DisplayActivity>(
            "PARAMS" to DisplayActivityParams.Params(
                displayTrackingSource = displayTrackingSource
            ),
            "TRACKING_REASON" to trackingReason,
        )
    }
}
