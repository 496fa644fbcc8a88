/*
 * Gives injected callers two tracking calls, and each call sends one KycRejectedTrackingEvent
 * object. Hilt supplies the application context, which is passed to the event's track method.
 */
package com.jalbenex.feature.kycrejection.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class KycRejectedTracker @Inject constructor(@ApplicationContext private val context: Context) {
    fun trackAutoRejected() = KycRejectedTrackingEvent.KycAutoRejectedTrackingEvent.track(context)
    fun trackRetry() = KycRejectedTrackingEvent.KycRejectedRetryEvent.track(context)
}
