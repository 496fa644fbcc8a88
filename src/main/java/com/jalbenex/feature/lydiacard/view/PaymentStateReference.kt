/*
 * Adapts the activity's onPaymentState into a (PaymentState) -> Unit, so a payment state producer
 * can push each state to it.
 */
package com.jalbenex.feature.lydiacard.view

import com.jalbenex.feature.payment.model.PaymentState

/**
 * Forwards a [PaymentState] to [LydiaCardOrderAddressActivity.onPaymentState].
 */
internal class PaymentStateReference(
        private val receiver: LydiaCardOrderAddressActivity,
) : (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) {
        receiver.onPaymentState(state)
    }
}
