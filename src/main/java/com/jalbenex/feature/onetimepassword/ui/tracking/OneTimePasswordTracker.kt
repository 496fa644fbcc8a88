/*
 * Sends one-time password tracking events through the application context, one method per event;
 * the available and unavailable calls share one event type that differs only in its flag.
 */
package com.jalbenex.feature.onetimepassword.ui.tracking

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class OneTimePasswordTracker @Inject constructor(@ApplicationContext private val context: Context) {

    fun trackAvailable() = OneTimePasswordTrackingEvent.OneTimePasswordAvailable(true).track(context)

    fun trackUnavailable() = OneTimePasswordTrackingEvent.OneTimePasswordAvailable(false).track(context)

    fun trackDisplayed() = OneTimePasswordTrackingEvent.OneTimePasswordDisplayed.track(context)
}
