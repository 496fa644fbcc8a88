/*
 * Implements ReferralTracker by building the matching ReferralTrackingEvent for each call and
 * sending it through track with the injected context. Parameterised calls copy their arguments
 * into the event; the other calls reuse singleton events.
 */
package com.jalbenex.feature.referral.tracking

import android.content.Context
import com.jalbenex.feature.referral.tracker.ReferralTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The Hilt ApplicationContext qualifier means the tracker holds no screen reference and can
 * outlive any activity.
 */
class ReferralTrackerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : ReferralTracker {
    /**
     * Arguments pass through unchanged; the event itself turns valid into its string property.
     */
    override fun trackReferralCodeAdded(valid: Boolean, reason: String) {
        ReferralTrackingEvent.ReferralCodeAdded(
            valid = valid,
            reason = reason
        ).track(appContext)
    }

    override fun trackManualCodeScreenOpened() {
        ReferralTrackingEvent.ReferralScreenManualCodeOpened.track(appContext)
    }

    override fun trackReferralScreenOpened() {
        ReferralTrackingEvent.ReferralScreenOpened.track(appContext)
    }

    override fun trackRefereeStatusConsulted() {
        ReferralTrackingEvent.RefereeStatusConsulted.track(appContext)
    }

    /**
     * destination becomes the event's only property.
     */
    override fun trackRefereeActionClicked(destination: String) {
        ReferralTrackingEvent.RefereeActionClicked(destination = destination).track(appContext)
    }

    override fun trackReferralCodeShared() {
        ReferralTrackingEvent.ReferralCodeShared.track(appContext)
    }
}
