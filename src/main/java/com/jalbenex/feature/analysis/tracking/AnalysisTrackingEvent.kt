/*
 * Defines the closed set of analysis and rewind tracking events as a sealed hierarchy. Each event
 * passes its name, and optional properties, to TrackingEvent. The class annotation switches
 * amplitude delivery on and the other three destinations off.
 */
package com.jalbenex.feature.analysis.tracking

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.bonustab.tracking.AnalysisTrackingProperties

@TrackingEventOptions(amplitude = true, appsFlyer = false, vero = false, braze = false)
sealed class AnalysisTrackingEvent(eventName: String, properties: Any? = null) :
    TrackingEvent(eventName, properties) {
    data object ProfileAnalysisOpened : AnalysisTrackingEvent(NativeHelper.a(18008))
    /**
     * This is a class rather than a data object because each click needs its own properties
     * instance. Its event name is a literal string.
     */
    class ProfileAnalysisItemClicked(properties: AnalysisTrackingProperties) :
        AnalysisTrackingEvent("profile_analysis_item_clicked", properties)

    data object RewindPageReached : AnalysisTrackingEvent(NativeHelper.a(8017))
    data object RewindSeeMoreClicked : AnalysisTrackingEvent(NativeHelper.a(22950))
    data object RewindShareClicked : AnalysisTrackingEvent(NativeHelper.a(16285))

    companion object
}
