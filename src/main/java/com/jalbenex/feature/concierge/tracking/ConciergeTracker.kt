/*
 * Sends the concierge analytics events, using the application context so the singleton does not
 * hold a screen. Each method builds one ConciergeTrackingEvent subclass with its arguments and
 * calls track on it straight away; the class keeps no state between calls.
 */
package com.jalbenex.feature.concierge.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConciergeTracker @Inject constructor(@ApplicationContext private val appContext: Context) {

    fun trackScreenOpened(source: String, reason: String) {
        ConciergeTrackingEvent.ConciergeScreenOpened(source, reason).track(appContext)
    }

    fun trackActivated() {
        ConciergeTrackingEvent.ConciergeActivated().track(appContext)
    }

    fun trackContactedBySms(source: String) {
        ConciergeTrackingEvent.ConciergeContactedBySms(source).track(appContext)
    }

    fun trackContactedByWhatsapp(source: String) {
        ConciergeTrackingEvent.ConciergeContactedByWhatsapp(source).track(appContext)
    }
}
