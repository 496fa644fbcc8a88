/*
 * Wraps the activity as a function object that forwards every account it receives to
 * onAccountClick.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.feature.account.model.v2.account.AccountV2

internal class AccountClickHandler(
    private val activityRef: BankHomeActivity,
) : (AccountV2) -> Unit {
    override fun invoke(account: AccountV2) {
        activityRef.onAccountClick(account)
    }
}
