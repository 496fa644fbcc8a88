package com.jalbenex.feature.topup.api

/**
 * Service for tracking analytics events related to the top-up flow.
 */
interface TopUpTracker {

    fun trackScreenViewed()

    fun trackSectionSelected(
        initialSection: Boolean?,
        paymentMethod: String,
    )

    fun trackBackPressed()

    fun trackWireTypeSelected(wireType: String)

    fun trackPaymentMethodSelected(paymentMethod: String)

    fun trackError(reason: String)

    fun trackAmountSelected(amount: Int)

    fun trackCancelled(reason: String)

    fun trackSubmitted()

    /** A top-up started from the account selector of the payment source picker. */
    fun trackTopUpFromAccountSelector()

    /** A top-up started from an account row of the payment source list. */
    fun trackTopUpFromPaymentSourceList()

    /**
     * The empty companion object lets extension functions be declared on TopUpTracker.Companion.
     */
    companion object
}
