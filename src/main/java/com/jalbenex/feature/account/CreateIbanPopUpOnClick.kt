/*
 * Click handler for the IBAN creation popup that either runs the supplied action or shows an
 * error, depending on the sub account.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.account.model.v2.SubAccount

class CreateIbanPopUpOnClick(private val account: SubAccount,
                             private val function: () -> Unit,
                             private val navigator: AccountNavigator,
                             private val activity: BaseActivity,
                             private val popup: LydiaPopup) : (View) -> Unit {
    override fun invoke(view: View) {
        // The supplied function runs only when the account allows a dedicated IBAN. Otherwise the
        // navigator shows the cannot-create error popup.
        if (account.canCreateDedicatedIban) {
            function()
        } else {
            navigator.showIbanErrorPopUp(activity, account, R.string.account_dedicated_iban_cannot_create)
        }
        // Runs in both branches, so the popup closes whatever the outcome.
        popup.dismiss()
    }
}
