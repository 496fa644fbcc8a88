/*
 * A no-argument callback that opens the human banking screen on the wrapped activity.
 */
package com.jalbenex.home.bank.ui.activity

internal class HelpButtonClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callHelpButtonClick()

    private fun callHelpButtonClick() = receiver.openHumanBanking()
}
