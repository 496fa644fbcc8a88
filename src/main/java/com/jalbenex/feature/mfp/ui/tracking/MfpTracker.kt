/*
 * Gives screens one injected entry point for MFP analytics. Each method builds the matching
 * MfpTrackingEvent and calls track with the application context, so callers never handle the
 * internal event classes and no activity context is held.
 */
package com.jalbenex.feature.mfp.ui.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MfpTracker @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * errorType defaults to null and goes into the event's error_type property unchanged.
     */
    fun trackVideoCenteredCheck(validated: Boolean, errorType: MfpChecksTrackingErrorType? = null) {
        MfpTrackingEvent.MfpVideoCenteredCheck(validated, errorType).track(context)
    }

    fun trackVideoDirectionCheck(validated: Boolean, errorType: MfpChecksTrackingErrorType? = null) {
        MfpTrackingEvent.MfpVideoDirectionCheck(validated, errorType).track(context)
    }

    fun trackVideoForced() {
        MfpTrackingEvent.MfpVideoForced.track(context)
    }

    fun trackInitScreenOpened() {
        MfpTrackingEvent.MfpInitScreenOpened.track(context)
    }

    fun trackInstructionsScreenOpened() {
        MfpTrackingEvent.MfpInstructionsScreenOpened.track(context)
    }

    fun trackVideoPending() {
        MfpTrackingEvent.MfpVideoPending.track(context)
    }

    fun trackVideoStart(checksEnabled: Boolean) {
        MfpTrackingEvent.MfpVideoStart(checksEnabled).track(context)
    }
}
