/*
 * Wraps a HistoryActivity as a one-argument function from PaymentSource to Unit.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.core.models.paymentsource.PaymentSource
import kotlin.jvm.internal.Lambda

/**
 * Sends the clicked payment source to receiptViewModel.onPaymentSourceClick rather than to the
 * activity.
 */
private class HistoryActivityOnCreateCheckPaymentSource(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<PaymentSource, Unit> {
    /**
     * Calls receiptViewModelOf on every invocation, so the view model current at that moment
     * receives checkPaymentSource.
     */
    private val closedList = {
        it: PaymentSource ->
        activity.receiptViewModelOf().checkPaymentSource(it)
    }

    override fun invoke(p1: PaymentSource) {
        closedList(p1)
    }
}
