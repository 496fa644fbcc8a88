/*
 * Handles a tap on a popup's reconnect action: it closes the popup, then asks the activity's
 * bank-connect navigator to reconnect the account and passes the reconnect callback along.
 */
package com.jalbenex.feature.bankconnect

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.account.model.v2.BankAccount

internal class ReconnectBankAccountClickListener(
    private val popup: LydiaPopup,
    private val activity: BaseActivity,
    private val bankAccount: BankAccount,
    private val reconnect: () -> Unit
) : (View) -> Unit {

    private fun onReconnectClick(view: View) {
        popup.dismiss()
        activity.navigator.bankConnect.reconnectBankAccount(activity, bankAccount.account, reconnect)
    }

    override fun invoke(view: View) = onReconnectClick(view)
}
