/*
 * Closes the sync-failed popup, then opens the credit line through the navigator with a false flag
 * and the stored context.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class SyncFailedCancelClickListener(
    private val popup: LydiaPopup,
    private val bankConnectNavigator: BankConnectNavigator,
    private val context: Context
) : (View) -> Unit {

    private fun onCancelClick(view: View) {
        popup.dismiss()
        bankConnectNavigator.openCreditLineFrom(false, context)
    }

    override fun invoke(view: View) = onCancelClick(view)
}
