/*
 * Tops up locally by adding the layout's amount to the account balance. It then makes the account
 * the layout's selection.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal class AutomaticTopUpAction(
    private val account: LydiaAccount,
    private val layout: PaymentSourceLayout
) : () -> Unit {

    override fun invoke() {
        // Credit the amount on the account, then select it.
        account.balance += layout.amount
        layout.selectedPaymentSource = account
        // The listener is optional; if it is null, the selection still changes without notice.
        layout.onPaymentSourceSelectedListener?.invoke(account)
    }

}
