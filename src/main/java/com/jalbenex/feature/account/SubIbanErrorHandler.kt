/*
 * Handles a sub-IBAN failure by logging the stack trace, hiding the progress dialog, then choosing
 * which error to show.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.view.activity.BaseActivity

internal class SubIbanErrorHandler(
	val activity: BaseActivity,
	val navigator: AccountNavigator
) : (Throwable) -> Unit {

	override fun invoke(error: Throwable) = onSubIbanError(error)

	private fun onSubIbanError(error: Throwable) {
		error.printStackTrace()
		// The progress dialog is hidden before either error is shown, so it does not stay on
		// screen under it.
		activity.dismissProgressDialog()
		// Only a NetworkError with code 403 gets the IBAN save error popup; a NetworkError with
		// code 500 or any other Throwable gets the default dialog.
		if (error is NetworkError && error.code == 403) {
			navigator.ibanNavigator.showIbanSaveErrorPopup(activity)
		} else {
			activity.showDefaultErrorDialog()
		}
	}
}
