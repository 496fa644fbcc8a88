/*
 * A no-argument callback that opens the human banking hub, a separate activity method from
 * openHumanBanking.
 */
package com.jalbenex.home.bank.ui.activity

internal class HelpFloatingButtonClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callHelpFloatingButtonClick()

    private fun callHelpFloatingButtonClick() = receiver.openHumanBankingHub()
}
