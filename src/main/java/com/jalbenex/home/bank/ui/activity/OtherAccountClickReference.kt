/*
 * A no-argument callback that calls the activity's openAccountsFromHome each time it is invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class OtherAccountClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callOtherAccountClick()

    private fun callOtherAccountClick() = receiver.openAccountsFromHome()
}
