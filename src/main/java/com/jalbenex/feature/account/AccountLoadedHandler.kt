/*
 * Turns a loaded LydiaAccount into navigation to the add-contributor screen, passing
 * AddContributorIntentCallback as the result callback.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal class AccountLoadedHandler : (LydiaAccount) -> Unit {
	/**
	 * Both lateinit fields must be assigned before invoke, or reading them throws.
	 */
	lateinit var navigator: AccountNavigator
	lateinit var activity: BaseActivity

	override fun invoke(account: LydiaAccount) = onAccountLoaded(account)

	private fun onAccountLoaded(account: LydiaAccount) {
		navigator.navigateToAddContributorToAccount(activity, account, callback = AddContributorIntentCallback)
	}
}
