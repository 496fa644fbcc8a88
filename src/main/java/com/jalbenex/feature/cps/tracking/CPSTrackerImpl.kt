/*
 * Sends change-payment-source analytics. Each method wraps the given properties in one
 * CPSTrackingEvent subtype and tracks it with the application context.
 */
package com.jalbenex.feature.cps.tracking

import android.content.Context
import com.jalbenex.feature.cps.api.tracking.CPSTracker
import com.jalbenex.feature.cps.api.tracking.model.CPSTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CPSTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CPSTracker {

    /**
     * Only this method overrides CPSTracker. The selected, done and failed methods exist only on
     * this concrete class, so callers such as ChangePaymentSourceImpl must depend on
     * CPSTrackerImpl to reach them.
     */
    override fun track(reason: CPSTrackingProperties) {
        CPSTrackingEvent.CPSClicked(reason).track(context)
    }

    fun trackSelected(reason: CPSTrackingProperties) {
        CPSTrackingEvent.CPSSelected(reason).track(context)
    }

    fun trackDone(reason: CPSTrackingProperties) {
        CPSTrackingEvent.CPSDone(reason).track(context)
    }

    fun trackFailed(reason: CPSTrackingProperties) {
        CPSTrackingEvent.CPSFailed(reason).track(context)
    }
}
