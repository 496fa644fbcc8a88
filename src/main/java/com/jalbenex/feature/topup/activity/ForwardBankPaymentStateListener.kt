/*
 * Passes each bank payment state it receives straight to the activity's onBankPaymentState
 * handler, adding no logic.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.feature.bankconnect.model.BankPaymentState

internal class ForwardBankPaymentStateListener(private val activity: BankTopUpActivity) :
    (BankPaymentState) -> Unit {

    override fun invoke(state: BankPaymentState) {
        activity.onBankPaymentState(state = state)
    }
}
