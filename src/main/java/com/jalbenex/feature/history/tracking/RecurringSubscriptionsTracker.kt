/*
 * Sends the analytics event for opening the recurring subscriptions screen. It combines the entry
 * reason and the source into one event and tracks it with the application context held by this
 * singleton.
 */
package com.jalbenex.feature.history.tracking

import android.content.Context
import com.jalbenex.feature.history.tracking.event.RecurringSubscriptionsTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecurringSubscriptionsTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Reason and source are passed to the event in this order and serialized by their Gson names,
     * e.g. PFM_WIDGET with DEEPLINK.
     */
    fun trackScreenOpened(
        reason: RecurringSubscriptionsScreenTrackingReason,
        source: RecurringSubscriptionsScreenTrackingSource
    ) {
        RecurringSubscriptionsTrackingEvent.RecurringSubscriptionsScreenOpened(
            reason,
            source
        ).track(context)
    }
}
