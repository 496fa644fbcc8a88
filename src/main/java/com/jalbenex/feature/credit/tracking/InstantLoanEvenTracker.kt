/*
 * Wraps event tracking so callers inject this class and pass an InstantLoanEvent, which is
 * forwarded to the TrackingManager instance obtained from the application context.
 */
package com.jalbenex.feature.credit.tracking

import android.content.Context
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InstantLoanEvenTracker @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    fun track(event: InstantLoanEvent) {
        TrackingManager.getInstance(appContext).trackEvent(event)
    }
}
