/*
 * Function object of type (AccountV2) -> Unit, passable wherever a lambda taking one account is
 * expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.AccountV2

/**
 * Accepts any account and ignores it; nothing is read or stored.
 */
private object BankHomeScreenPreviewOnAccountClick : (AccountV2) -> Unit {
    override fun invoke(account: AccountV2) {}
}
