/*
 * Implements AnalysisNavigator by starting the analysis or rewind activity from the caller's
 * activity. A tracking event is recorded only when the analysis screen is opened.
 */
package com.jalbenex.feature.analysis.ui

import android.app.Activity
import com.jalbenex.feature.analysis.tracking.AnalysisTracker
import com.jalbenex.feature.analysis.ui.activity.AnalysisActivity
import com.jalbenex.feature.analysis.ui.activity.RewindActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class AnalysisNavigatorImpl @Inject constructor(
    private val tracker: AnalysisTracker
) : AnalysisNavigator {
    override fun openAnalysis(activity: Activity) {
        // Tracking runs before the launch, so the event is recorded even if starting the activity
        // fails.
        tracker.trackProfileAnalysisOpened()
        activity.startActivity<AnalysisActivity>()
    }

    override fun openRewind(activity: Activity) {
        // No tracking event is sent here.
        activity.startActivity<RewindActivity>()
    }
}
