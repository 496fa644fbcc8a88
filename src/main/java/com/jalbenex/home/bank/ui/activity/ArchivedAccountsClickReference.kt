/*
 * A no-argument callback that asks the activity's account navigator to show archived accounts,
 * passing that same activity as the argument.
 */
package com.jalbenex.home.bank.ui.activity

internal class ArchivedAccountsClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callArchivedAccountsButtonClick()

    private fun callArchivedAccountsButtonClick() = receiver.navigator.accountNavigator.navigateToArchivedAccounts(receiver)
}
