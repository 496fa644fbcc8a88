/*
 * Reports the password-change flow as completed with false to the activity's view model.
 */
package com.jalbenex.home.bank.ui.activity

internal class PasswordChangeDisable(private val activity: BankHomeActivity) : () -> Unit {
    override fun invoke() {
        activity.bankHomeViewModel.completedPasswordChangeFlow(false)
    }
}
