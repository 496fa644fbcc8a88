/*
 * Turns OneTimePaymentTracker callbacks into OneTimePaymentEvent instances and tracks each with
 * the injected application context. Each callback creates exactly one event.
 */
package com.jalbenex.feature.onetimepayment.tracking

import android.content.Context
import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker
import com.jalbenex.feature.onetimepayment.tracking.event.OneTimePaymentEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OneTimePaymentTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : OneTimePaymentTracker {

    override fun trackPaymentStarted(amount: Float, destination: String, paymentScheme: String) {
        OneTimePaymentEvent.OneTimePaymentOpened(amount, destination).track(context)
    }

    override fun trackPaymentSent(amount: Float, destination: String, paymentScheme: String) {
        // Of the three events, only this one is given the payment scheme.
        OneTimePaymentEvent.OneTimePaymentDone(amount, destination, paymentScheme).track(context)
    }

    /**
     * A failed payment is recorded as a cancelled event.
     */
    override fun trackPaymentFailed(amount: Float, destination: String) {
        OneTimePaymentEvent.OneTimePaymentCancelled(amount, destination).track(context)
    }
}
