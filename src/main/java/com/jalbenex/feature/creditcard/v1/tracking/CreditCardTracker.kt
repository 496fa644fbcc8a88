/*
 * Sends three analytics events about external credit cards, each built from a
 * CreditCardTrackingEvent subclass that carries the optional reason. Every event is tracked with
 * the injected application context.
 */
package com.jalbenex.feature.creditcard.v1.tracking

import android.content.Context
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CreditCardTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * A null reason is passed through unchanged and ends up as a null value in the event's
     * property map.
     */
    fun trackAddScreenOpened(reason: ExternalCardReason?) {
        CreditCardTrackingEvent.ExternalCardAddScreenOpened(
            reason = reason
        ).track(context)
    }

    fun trackExternalCardAdded(reason: ExternalCardReason?) {
        CreditCardTrackingEvent.ExternalCardAdded(
            reason = reason
        ).track(context)
    }

    fun trackScreenVisited(reason: ExternalCardReason?) {
        CreditCardTrackingEvent.ExternalCardScreenVisited(
            reason = reason
        ).track(context)
    }
}
