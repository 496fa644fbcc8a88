/*
 * Clears the activity's layout flag, then starts the credit card top-up; used as the external card
 * section's top-up action.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.extension.clearLayoutFlag

internal class CloseAndResetAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            clearLayoutFlag()
            topUpWithCreditCard()
        }
    }
}
