/*
 * Function object that, when invoked with a main account, delegates to the navigator to create a
 * sub IBAN and open it.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.MainAccount

internal class CreateIbanForAccount(private val navigator: AccountNavigator,
                           private val activity: BaseActivity): (MainAccount) -> Unit {
    override fun invoke(account: MainAccount) = navigator.createSubIbanAndNavigateToIt(activity, account)
}
