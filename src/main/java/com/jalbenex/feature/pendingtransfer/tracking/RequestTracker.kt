/*
 * Records the answered and sent payment request events. Each method wraps its properties object in
 * the matching RequestTrackingEvent subclass and calls track with the application context.
 */
package com.jalbenex.feature.pendingtransfer.tracking

import android.content.Context
import com.jalbenex.feature.pendingtransfer.tracking.event.RequestTrackingEvent
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestAnsweredTrackingProperties
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestSentTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is a singleton that holds the application context instead of a screen's context, so any
 * class can inject it and fire events.
 */
@Singleton
class RequestTracker @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    fun trackRequestAnswered(propertiesAnswered: RequestAnsweredTrackingProperties) {
        RequestTrackingEvent.RequestAnswered(propertiesAnswered).track(applicationContext)
    }

    fun trackRequestSent(propertiesSent: RequestSentTrackingProperties) {
        RequestTrackingEvent.RequestSent(propertiesSent).track(applicationContext)
    }
}
