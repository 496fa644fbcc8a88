/*
 * Acts as the preview's account-change callback, passing the possibly null list, null included, to
 * a handler that does nothing.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.AccountV2

private object BaseReorderAccountsScreenPreviewOnAccountsChanged : (List<AccountV2>?) -> Unit {
    override fun invoke(p1: List<AccountV2>?) {
        p1.let(this::onAccountsChanged)
    }

    private fun onAccountsChanged(onAccountsChanged: List<AccountV2>?) {
    }
}
