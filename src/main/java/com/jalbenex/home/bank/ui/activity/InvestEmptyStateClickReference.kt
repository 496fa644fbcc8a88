/*
 * A no-argument callback that asks the account navigator to open invest onboarding, passing the
 * activity as its argument.
 */
package com.jalbenex.home.bank.ui.activity

internal class InvestEmptyStateClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callInvestEmptyStateClick()

    private fun callInvestEmptyStateClick() = receiver.navigator.accountNavigator.openInvestOnboarding(receiver)
}
