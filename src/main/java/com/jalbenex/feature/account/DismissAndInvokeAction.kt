/*
 * Closes a bottom sheet and then runs the wrapped action, so one call both hides the sheet and
 * triggers the action.
 */
package com.jalbenex.feature.account

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class DismissAndInvokeAction(
	val builder: ElectrumBottomSheetCustomBuilder,
	val action: () -> Unit
) : () -> Unit {
	override fun invoke() = dismissAndInvoke()

	private fun dismissAndInvoke() {
		builder.dismiss()
		action.invoke()
	}
}
