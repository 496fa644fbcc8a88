/*
 * Singleton that sends the display tracking events. Each method wraps its argument in the matching
 * event's Properties and sends it with the application context. Holding only the application
 * context keeps this long-lived object from holding any activity.
 */
package com.jalbenex.feature.display.tracking

import android.content.Context
import com.jalbenex.feature.display.tracking.model.DisplayTrackingChoice
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisplayTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Sends the cents-display event with the chosen value under the "choice" key.
     */
    fun trackProfileCentsDisplayUpdated(choice: DisplayTrackingChoice) {
        DisplayTrackingEvent.ProfileCentsDisplayUpdated(
            properties = DisplayTrackingEvent.ProfileCentsDisplayUpdated.Properties(choice)
        ).track(context)
    }

    /**
     * Sends the display-opened event with the source under the "source" key.
     */
    fun trackProfileDisplayOpened(displayTrackingSource: DisplayTrackingSource) {
        DisplayTrackingEvent.ProfileDisplayOpened(
            properties = DisplayTrackingEvent.ProfileDisplayOpened.Properties(displayTrackingSource)
        ).track(context)
    }
}
