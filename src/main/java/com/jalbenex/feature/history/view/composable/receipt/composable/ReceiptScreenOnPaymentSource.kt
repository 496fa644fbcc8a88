/*
 * A singleton callback taking a PaymentSource; invoking it forwards to onPaymentSource, whose body
 * is empty.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.core.models.paymentsource.PaymentSource

internal object ReceiptScreenOnPaymentSource : (PaymentSource) -> Unit {

    fun onPaymentSource(paymentSource: PaymentSource) { /* empty */
    }

    override fun invoke(paymentSource: PaymentSource) = onPaymentSource(paymentSource)
}
