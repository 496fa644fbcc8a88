/*
 * Positive-button handler that dismisses the given popup, then navigates through the activity's
 * account navigator to the account fixed at construction. The clicked view is ignored.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.creditline.model.CreditLineAccount

/**
 * Closes the popup and opens the credit line account screen.
 */
internal class ShowCreditLineAccountAction(
    private val popup: LydiaPopup,
    private val activity: ChooseCreditDeliveryActivity,
    private val account: CreditLineAccount,
) : (View) -> Unit {

    private fun onClick(view: View) {
        popup.dismiss()
        activity.navigator.accountNavigator.navigateToAccount(activity, account)
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
