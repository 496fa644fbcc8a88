/*
 * Hilt-injected InsuranceTracker that turns each call into the matching InsuranceTrackingEvent
 * subclass and sends it with track, passing the application context. It keeps no state of its own,
 * and the arguments go straight into the event properties, so the methods can be called in any
 * order.
 */
package com.jalbenex.feature.insurance.tracking

import android.content.Context
import com.jalbenex.feature.insurance.tracking.model.event.InsuranceTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InsuranceTrackerImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : InsuranceTracker {
    override fun trackScreenOpened(source: String, reason: String) {
        InsuranceTrackingEvent.InsuranceScreenOpened(source, reason).track(context)
    }

    override fun trackOnlineFormClicked(source: String, reason: String) {
        InsuranceTrackingEvent.InsuranceOnlineFormClicked(source, reason).track(context)
    }

    override fun trackAssistancePopupOpened(reason: String) {
        InsuranceTrackingEvent.InsuranceAssistancePopupOpened(reason).track(context)
    }

    override fun trackPhoneClicked(reason: String) {
        InsuranceTrackingEvent.InsurancePhoneClicked(reason).track(context)
    }
}
