/*
 * Single app-wide entry point that wraps split-the-bill click properties in a SplitTheBillClicked
 * event and sends it.
 */
package com.jalbenex.feature.recipient.tracking

import android.content.Context
import com.jalbenex.feature.recipient.tracking.event.SplitTheBillTrackingEvent
import com.jalbenex.feature.recipient.tracking.properties.SplitTheBillTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplitTheBillTracker @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Each call builds a new event; the application context keeps this singleton from holding an
     * Activity.
     */
    fun track(propertiesClicked: SplitTheBillTrackingProperties) {
        SplitTheBillTrackingEvent.SplitTheBillClicked(propertiesClicked).track(context)
    }
}
