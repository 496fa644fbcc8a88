/*
 * When invoked, asks the layout's view model to refresh payment sources, passing true.
 */
package com.jalbenex.feature.payment.paymentsource.view

class AddPopupVisibilityAction(
    private val layout: PaymentSourceLayout
) : () -> Unit {
    override fun invoke() {
        layout.viewModel.refreshPaymentSources(true)
    }
}
