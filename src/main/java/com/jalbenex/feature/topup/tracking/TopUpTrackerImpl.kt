/*
 * Implements TopUpTracker by mapping each callback to one TopUpEvent, passing the callback's
 * arguments as event fields, and calling track with the injected application context. Each method
 * fires exactly one event and returns nothing, so calls are independent and need no order.
 * Analytics dashboards see the event names, which differ from the method names here.
 */
package com.jalbenex.feature.topup.tracking

import android.content.Context
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.tracking.event.TopUpEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application context, so the tracker keeps no reference to a screen.
 */
class TopUpTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : TopUpTracker {
    /**
     * initialSection stays nullable all the way into the event, alongside the required
     * paymentMethod.
     */
    override fun trackSectionSelected(initialSection: Boolean?, paymentMethod: String) {
        TopUpEvent.TopUpClicked(
            initialSection = initialSection,
            paymentMethod = paymentMethod
        ).track(context)
    }

    override fun trackWireTypeSelected(wireType: String) {
        TopUpEvent.WireDoneType(wireType = wireType).track(context)
    }

    override fun trackAmountSelected(amount: Int) {
        TopUpEvent.AmountPropositionClicked(amount = amount).track(context)
    }

    override fun trackPaymentMethodSelected(paymentMethod: String) {
        TopUpEvent.TopUpDone(paymentMethod = paymentMethod).track(context)
    }

    /**
     * Sends the same CashInSourceAccountClicked event as the two methods below, with no property
     * to distinguish them.
     */
    override fun trackSubmitted() {
        TopUpEvent.CashInSourceAccountClicked.track(context)
    }

    override fun trackTopUpFromAccountSelector() {
        TopUpEvent.CashInSourceAccountClicked.track(context)
    }

    override fun trackTopUpFromPaymentSourceList() {
        TopUpEvent.CashInSourceAccountClicked.track(context)
    }

    override fun trackScreenViewed() {
        TopUpEvent.InstantWireRecheck.track(context)
    }

    /**
     * The free-text reason becomes the event's property.
     */
    override fun trackCancelled(reason: String) {
        TopUpEvent.SummaryViewOpened(reason = reason).track(context)
    }

    override fun trackBackPressed() {
        TopUpEvent.CashInSourceExternalCardClicked.track(context)
    }

    override fun trackError(reason: String) {
        TopUpEvent.TopUpScreenOpened(reason = reason).track(context)
    }
}
