/*
 * Callback that asks the layout to refresh when it is invoked.
 */
package com.jalbenex.feature.payment.paymentsource.view

class OpenCreationDialogAction(
    private val layout: PaymentSourceLayout
) : () -> Unit {

    override fun invoke() = layout.requestRefresh()
}
