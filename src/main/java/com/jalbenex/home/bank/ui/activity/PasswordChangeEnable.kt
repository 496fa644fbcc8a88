/*
 * Reports the password-change flow as completed with true to the activity's view model.
 */
package com.jalbenex.home.bank.ui.activity

internal class PasswordChangeEnable(private val activity: BankHomeActivity) : () -> Unit {
    override fun invoke() {
        activity.bankHomeViewModel.completedPasswordChangeFlow(true)
    }
}
