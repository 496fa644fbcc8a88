/*
 * A no-argument callback that opens account creation, the same action AddNewAccountClickReference
 * triggers.
 */
package com.jalbenex.home.bank.ui.activity

internal class SavingsEmptyStateClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callSavingsEmptyStateClick()

    private fun callSavingsEmptyStateClick() = receiver.openAccountCreation()
}
