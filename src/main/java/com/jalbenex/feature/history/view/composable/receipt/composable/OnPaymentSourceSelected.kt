/*
 * Ignores the PaymentSource given; the receipt preview passes it for payment source selection.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.core.models.paymentsource.PaymentSource

internal object OnPaymentSourceSelected : (PaymentSource) -> Unit {
    override fun invoke(p1: PaymentSource) = Unit
}
