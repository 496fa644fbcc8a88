/*
 * Gives callers one method per analysis or rewind tracking event. Each method builds or selects
 * the matching AnalysisTrackingEvent and calls track on it with the injected application context.
 * Because the class is a singleton, all screens share one instance.
 */
package com.jalbenex.feature.analysis.tracking

import android.content.Context
import com.jalbenex.feature.bonustab.tracking.AnalysisTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalysisTracker @Inject constructor(@ApplicationContext private val context: Context) {
    fun trackProfileAnalysisOpened() {
        AnalysisTrackingEvent.ProfileAnalysisOpened.track(context)
    }

    fun trackItemClicked(itemClicked: String) {
        // Only this event carries properties. The clicked item's label is passed through unchanged
        // inside AnalysisTrackingProperties.
        AnalysisTrackingEvent.ProfileAnalysisItemClicked(AnalysisTrackingProperties(
            itemClicked = itemClicked
        )).track(context)
    }

    fun trackRewindPageReached() {
        AnalysisTrackingEvent.RewindPageReached.track(context)
    }

    fun trackRewindSeeMoreClicked() {
        AnalysisTrackingEvent.RewindSeeMoreClicked.track(context)
    }

    fun trackRewindShareClicked() {
        AnalysisTrackingEvent.RewindShareClicked.track(context)
    }
}
