/*
 * Sends each tracking hook as an event, using the application context. The success variants reuse
 * the call events with a fixed status code of 200, so a success and a call reporting 200 produce
 * the same event.
 */
package com.jalbenex.feature.lcardpin.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LCardPinTrackerImpl @Inject constructor(@ApplicationContext private val context: Context) : LCardPinTracker {

    override fun trackPanCall(statusCode: Int) {
        LCardPinTrackingEvent.CardPanCalled(statusCode = statusCode).track(context)
    }

    override fun trackPanSuccess() {
        LCardPinTrackingEvent.CardPanCalled(statusCode = 200).track(context)
    }

    override fun trackPinRevealCall(statusCode: Int) {
        LCardPinTrackingEvent.CardPinRevealCalled(statusCode = statusCode).track(context)
    }

    override fun trackPinRevealSuccess() {
        LCardPinTrackingEvent.CardPinRevealCalled(statusCode = 200).track(context)
    }

    /**
     * The status code passes through unchanged, so any value, including one that is not an HTTP
     * status, is reported as given.
     */
    override fun trackPinSetCall(statusCode: Int) {
        LCardPinTrackingEvent.CardPinSetCalled(statusCode = statusCode).track(context)
    }

    override fun trackPinSetSuccess() {
        LCardPinTrackingEvent.CardPinSetCalled(statusCode = 200).track(context)
    }
}
