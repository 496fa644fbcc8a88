/*
 * Callback that reopens the layout's payment-source bottom sheet.
 */
package com.jalbenex.feature.payment.paymentsource.view

internal class ReloadPaymentSources(
    private val layout: PaymentSourceLayout,
) : () -> Unit {

    override fun invoke() {
        layout.showBottomSheet()
    }
}
