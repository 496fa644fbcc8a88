/*
 * When the adapter's params enable top-up, it credits the layout's amount to the source's balance,
 * selects the source on the layout and notifies its listener; otherwise it does nothing.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal class SelectPaymentSource(
    private val adapter: PaymentSourcesAdapter,
    private val source: PaymentSource,
    private val layout: PaymentSourceLayout,
) : () -> Unit {

    override fun invoke() {
        if (adapter.params.isTopUpEnabled()) {
            // Credit the account with the layout's amount before selecting it
            (source as LydiaAccount).balance = (source.balance + layout.amountOf())
            layout.selectedPaymentSource = source
            layout.onPaymentSourceSelectedListener?.invoke(source)
        }
    }
}
