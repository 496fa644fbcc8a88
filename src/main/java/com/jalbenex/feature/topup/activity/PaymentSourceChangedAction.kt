/*
 * Writes a newly chosen payment source into the view model's top-up state as the account to pay
 * with, with no other checks.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.models.paymentsource.PaymentSource

internal class PaymentSourceChangedAction(private val activity: BankTopUpActivity) : (PaymentSource) -> Unit {
    private fun onPaymentSourceChanged(paymentSource: PaymentSource) =
        activity.bankTopUpViewModel.updateTopUpState(accountToPayWith = paymentSource)

    override fun invoke(paymentSource: PaymentSource) = onPaymentSourceChanged(paymentSource)
}
