/*
 * Handles a failed account sync by showing a non-dismissible popup with a title, a description and
 * an OK button. The button's listener closes the popup and opens the credit line flow. The
 * throwable itself is ignored, and nothing happens unless the context resolves to an
 * AppCompatActivity.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle

internal class SyncAccountsFailedHandler(
    private val context: Context,
    private val bankConnectNavigator: BankConnectNavigator
) : (Throwable) -> Unit {
    private fun onSyncFailed(it: Throwable) {
        context.getAppCompatActivity()?.let { activity ->
            LydiaPopup.create(activity, null).apply {
                dismissible = false
                addTitle(
                    title = stringOrRes(R.string.credit_line_bank_connect_sync_failed_popup_title),
                    description = stringOrRes(R.string.credit_line_bank_connect_sync_failed_popup)
                )
                addItem(
                    LydiaDialogItem.Button(
                        stringOrRes(R.string.ok).resolve(this.context),
                        false,
                        17,
                        false
                    ).setOnClick(
                        SyncFailedCancelClickListener(
                            this,
                            bankConnectNavigator,
                            this@SyncAccountsFailedHandler.context
                        )
                    )
                )
                // The popup shows only while the activity is not finishing and the popup is not
                // already visible; a null activity lookup counts as not finishing.
                if ((activity.getAppCompatActivity()?.isFinishing ?: false).not() &&
                    isShowing.not()) {
                    show()
                }
            }
        }
    }

    override fun invoke(throwable: Throwable) = onSyncFailed(throwable)
}
