/*
 * Click listener for a popup button that opens the given SubAccount through the navigator and then
 * dismisses the popup.
 */
package com.jalbenex.feature.account

import android.content.Context
import android.view.View
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.account.model.v2.SubAccount

class ObjectiveReachedButtonListener(
	val context: Context,
	val popup: LydiaPopup,
	val navigator: AccountNavigator,
	val account: SubAccount
) : (View) -> Unit {

	override fun invoke(view: View) {
		onButtonClick(view)
	}

	private fun onButtonClick(view: View) {
		// If the context yields no AppCompatActivity, navigation is skipped but the popup still
		// closes.
		context.getAppCompatActivity()?.let { activity ->
			navigator.openSubAccount(activity, account)
		}
		popup.dismiss()
	}
}
