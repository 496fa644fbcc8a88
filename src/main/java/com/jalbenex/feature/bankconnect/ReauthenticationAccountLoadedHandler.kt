/*
 * Receives the optionally loaded active account and opens the bank account screen only when an
 * account is present and is a BankAccount. An absent account, or any other ActiveAccount type,
 * does nothing.
 */
package com.jalbenex.feature.bankconnect

import com.google.common.base.Optional
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

class ReauthenticationAccountLoadedHandler(
    private val navigator: BankConnectNavigator,
    private val activity: BaseActivity
) : (Optional<ActiveAccount>) -> Unit {
    override fun invoke(optional: Optional<ActiveAccount>) {
        if (optional.isPresent && optional.get() is BankAccount) {
            navigator.navigateToBankAccount(activity, optional.get() as BankAccount)
        }
    }
}
