/*
 * Answers any Throwable by showing the account-not-found screen through the navigator, without
 * inspecting the error; navigator and activity must be set first.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.view.activity.BaseActivity

internal class AddContributorErrorHandler : (Throwable) -> Unit {
	lateinit var navigator: AccountNavigator
	lateinit var activity: BaseActivity

	override fun invoke(error: Throwable) = onAddContributorError(error)

	private fun onAddContributorError(error: Throwable) {
		navigator.showAccountNotFound(activity)
	}
}
