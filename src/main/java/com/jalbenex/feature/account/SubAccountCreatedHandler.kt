/*
 * After a sub-account is created, opens the IBAN screen for the new LydiaAccount, passing along
 * the IbanTracker.Reason fixed at construction.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.iban.tracking.IbanTracker

internal class SubAccountCreatedHandler(
	val navigator: AccountNavigator,
	val activity: BaseActivity,
	val reason: IbanTracker.Reason
) : (LydiaAccount) -> Unit {

	override fun invoke(account: LydiaAccount) = onSubAccountCreated(account)

	private fun onSubAccountCreated(account: LydiaAccount) {
		navigator.navigateToLydiaIbanActivity(activity, account, reason)
	}
}
