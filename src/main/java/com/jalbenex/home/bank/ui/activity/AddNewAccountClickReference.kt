/*
 * Adapts the activity's account-creation action into a no-argument callback that opens account
 * creation when invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class AddNewAccountClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callAddNewAccountButtonClick()

    private fun callAddNewAccountButtonClick() = receiver.openAccountCreation()
}
