/*
 * Opens the URL held in the budget interstitial hyperlink string resource, read from the
 * activity's resources on each invoke.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.core.R
import com.jalbenex.core.extension.openUrl

internal class OpenBudgetLink(val activity: Activity) : () -> Unit {

	override fun invoke() = openBudgetLink()

	private fun openBudgetLink() {
		activity.openUrl(activity.getString(R.string.budget_account_interstitial_hyperlink_url))
	}
}
