/*
 * Handles a failed 3DS redirect for a credit card payment. It records the redirect URL and
 * transaction id with the bug tracker and resets the top-up state. It then calls
 * payWithPaymentMethod with the credit card method and the same transaction id.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.topup.domain.model.RedirectUrlThreeDSException
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

internal class ShowThreeDSRedirectErrorAction(
    private val state: PaymentState,
    private val activity: BankTopUpActivity
) : () -> Unit {

    override fun invoke() {
        // Smart-casts state for the lines below; any other PaymentState subtype throws
        // ClassCastException here, before anything is recorded.
        state as PaymentState.PayWithCreditCardThreeDS
        BugTracker.recordException(
            RedirectUrlThreeDSException(
                state.url,
                state.transactionId
            )
        )
        activity.apply {
            resetTopUpState()
            bankTopUpViewModel.payWithPaymentMethod(
                paymentMethodUsed = BankTopUpViewModel.PaymentMethod.CreditCard,
                transactionId = state.transactionId
            )
        }
    }
}
