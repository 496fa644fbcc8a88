/*
 * A no-argument callback that opens favorites on the wrapped activity when invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class FavoriteButtonClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callFavoriteButtonClick()

    private fun callFavoriteButtonClick() = receiver.openFavorites()
}
