/*
 * A no-argument callback that opens the settings screen on the wrapped activity when invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class ProfileButtonClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callProfileButtonClick()

    private fun callProfileButtonClick() = receiver.openSettingsScreen()
}
