/*
 * Sets the activity's layout flag, then asks the view model to create a dedicated IBAN from the
 * account.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.extension.setLayoutFlag

internal class DismissAndResetAction(private val activity: BankTopUpActivity) : () -> Unit {
    private fun dismissAndReset() {
        activity.setLayoutFlag()
        activity.bankTopUpViewModel.createDedicatedIbanFromAccount()
    }

    override fun invoke() = dismissAndReset()
}
