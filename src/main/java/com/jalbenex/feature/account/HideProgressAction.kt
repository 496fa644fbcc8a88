/*
 * Hides the activity's progress dialog when invoked; it takes no input.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.view.activity.BaseActivity

internal class HideProgressAction(val activity: BaseActivity) : () -> Unit {

	override fun invoke() = hideProgress()

	private fun hideProgress() {
		activity.dismissProgressDialog()
	}
}
