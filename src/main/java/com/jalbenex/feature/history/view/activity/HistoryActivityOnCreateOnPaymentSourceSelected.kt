/*
 * One-argument callback that passes each selected PaymentSource, unchanged, to the activity's
 * onPaymentSourceSelected.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.core.models.paymentsource.PaymentSource
import kotlin.jvm.internal.Lambda

/**
 * Handles the chosen payment source in the activity itself, not in receiptViewModel.
 */
private class HistoryActivityOnCreateOnPaymentSourceSelected(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<PaymentSource, Unit> {
    /**
     * The activity is the only captured state; the source is never stored here, so each call
     * stands alone.
     */
    private val closedList = {
        it: PaymentSource ->
        activity.onPaymentSourceSelected(it)
    }

    override fun invoke(p1: PaymentSource) {
        closedList(p1)
    }
}
