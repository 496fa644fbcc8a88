/*
 * Relays every PaymentState it receives unchanged to the activity's onPaymentState handler.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.feature.payment.model.PaymentState

internal class ForwardPaymentStateListener(private val activity: BankTopUpActivity) :
    (PaymentState) -> Unit {

    override fun invoke(state: PaymentState) {
        activity.onPaymentState(state = state)
    }
}
