/*
 * Handles any Throwable by printing its stack trace and showing the activity's default error
 * dialog, without branching on the error's type.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.platform.view.activity.BaseActivity

internal class GenericErrorHandler(val activity: BaseActivity) : (Throwable) -> Unit {

	override fun invoke(error: Throwable) = showGenericError(error)

	private fun showGenericError(throwable: Throwable) {
		throwable.printStackTrace()
		activity.showDefaultErrorDialog()
	}
}
