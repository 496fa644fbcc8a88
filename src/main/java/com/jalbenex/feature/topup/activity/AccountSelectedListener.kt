/*
 * Callback for a chosen payment source: stores it as the top-up account, then loads bank transfer
 * content for that account.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal class AccountSelectedListener(private val activity: BankTopUpActivity) : (PaymentSource) -> Unit {

    override fun invoke(paymentSource: PaymentSource) {
        activity.bankTopUpViewModel.apply {
            // The cast throws ClassCastException if the source is not a LydiaAccount.
            updateTopUpState(account = paymentSource as LydiaAccount)
            loadBankTransferContent()
        }
    }
}
