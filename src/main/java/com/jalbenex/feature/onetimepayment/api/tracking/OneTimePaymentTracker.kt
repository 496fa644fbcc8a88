/*
 * Declares events for tracking a one-time payment being started, sent and failed; the failure
 * event carries no payment scheme.
 */
package com.jalbenex.feature.onetimepayment.api.tracking

interface OneTimePaymentTracker {
    fun trackPaymentStarted(amount: Float, destination: String, paymentScheme: String)
    fun trackPaymentSent(amount: Float, destination: String, paymentScheme: String)
    fun trackPaymentFailed(amount: Float, destination: String)

    companion object
}
