/*
 * Handles a tap on a payment source layout by storing the source as the account to pay with. It
 * then has the activity check that source's balance against the layout.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout

internal class PaymentSourceLayoutSelectedAction(private val activity: BankTopUpActivity) :
    (PaymentSource, PaymentSourceLayout) -> Unit {
    private fun onPaymentSourceLayoutSelected(paymentSource: PaymentSource, paymentSourceLayout: PaymentSourceLayout) {
        activity.bankTopUpViewModel.updateTopUpState(accountToPayWith = paymentSource)
        // The source stays stored even if this check reports it insufficient, because the check's
        // Boolean result is ignored here.
        activity.handleInsufficientBalance(activity.bankTopUpViewModel, paymentSource, paymentSourceLayout)
    }

    override fun invoke(paymentSource: PaymentSource, paymentSourceLayout: PaymentSourceLayout) =
        onPaymentSourceLayoutSelected(paymentSource, paymentSourceLayout)
}
