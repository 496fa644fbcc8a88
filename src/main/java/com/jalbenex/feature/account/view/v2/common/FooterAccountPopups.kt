/*
 * Opens the dialogs and flows behind the account footer actions as Navigator extensions. Leave,
 * remove and delete all build their dialog through showConfirmPopup and differ only in four string
 * resources. Cash out and split build no local dialog and hand off to accountNavigator instead.
 */
package com.jalbenex.feature.account.view.v2.common

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.extension.findActivity
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.closeButton
import com.jalbenex.core.platform.view.dialog.popup.header
import com.jalbenex.feature.account.isSocialMoneyPot
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

/**
 * Popups of the account footer. Each one asks for confirmation and runs onConfirm only from its
 * confirm button; the cancel button just closes it.
 */
fun Navigator.openLeaveAccountPopup(activity: Activity, account: ActiveAccount, onConfirm: () -> Unit) {
    showConfirmPopup(
        activity,
        R.string.account_activity_leave_popup_title,
        R.string.account_activity_leave_popup_description,
        R.string.account_activity_leave_popup_ok,
        R.string.account_activity_leave_popup_cancel,
        onConfirm,
    )
}

/**
 * Cashing out a social money pot goes through the money pot cash out; onSuccess gets the amount
 * that was cashed out.
 */
fun Navigator.openCashOutSocialMoneyPotPopup(activity: Activity, account: SubAccount, onSuccess: (Float) -> Unit) {
    // Builds no dialog here; onSuccess is handed through unchanged as onSuccessAction.
    accountNavigator.openCashOutMoneyPot(activity, account, onSuccessAction = onSuccess)
}

/**
 * A funded sub-account is split before it can be closed.
 */
fun Navigator.openSplitAccountPopup(
    activity: Activity,
    account: SubAccount,
    onFailed: () -> Unit,
    onSuccess: (Intent) -> Unit,
) {
    // When findActivity yields null, the function returns without navigating, and neither onFailed
    // nor onSuccess is called.
    val fragmentActivity = activity.findActivity() ?: return
    // Both callbacks are passed straight to the split navigator, which decides when each runs.
    accountNavigator.splitAccountNavigator.navigateToSplitAccountNavigator(fragmentActivity, account, onFailed, onSuccess)
}

/**
 * Reuses the generic delete title, description and cancel strings, with a confirm button text of
 * its own.
 */
fun Navigator.openRemoveExternalAccountPopup(activity: Activity, onConfirm: () -> Unit) {
    showConfirmPopup(
        activity,
        R.string.account_activity_delete_popup_title,
        R.string.account_activity_delete_popup_description,
        R.string.account_view_remove_external_account_button,
        R.string.account_activity_delete_popup_cancel,
        onConfirm,
    )
}

/**
 * Sub-accounts are archived, social money pots deleted, other accounts deleted.
 */
fun Navigator.openDeleteAccountPopup(activity: Activity, account: ActiveAccount, onConfirm: () -> Unit) {
    // The branch order matters: isSocialMoneyPot is checked before the SubAccount type test. A
    // social money pot that is also a SubAccount therefore gets the money pot delete text, not the
    // archive text.
    when {
        account.isSocialMoneyPot() -> showConfirmPopup(
            activity,
            R.string.account_activity_delete_money_pot,
            R.string.account_activity_delete_money_pot_popup_description,
            R.string.account_activity_delete_popup_ok,
            R.string.account_activity_delete_popup_cancel,
            onConfirm,
        )
        account is SubAccount -> showConfirmPopup(
            activity,
            R.string.account_activity_archive_popup_title,
            R.string.account_activity_archive_popup_description,
            R.string.account_activity_archive_popup_confirm,
            R.string.account_activity_archive_popup_cancel,
            onConfirm,
        )
        else -> showConfirmPopup(
            activity,
            R.string.account_activity_delete_popup_title,
            R.string.account_activity_delete_popup_description,
            R.string.account_activity_delete_popup_ok,
            R.string.account_activity_delete_popup_cancel,
            onConfirm,
        )
    }
}

/**
 * Builds the popup, adds a header, a confirm button and a close button, then shows it if the
 * activity allows. Every footer confirmation goes through here.
 */
private fun showConfirmPopup(
    activity: Activity,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes confirm: Int,
    @StringRes cancel: Int,
    onConfirm: () -> Unit,
) {
    val popup = LydiaPopup.create(activity, null)
    // Title and description are passed unresolved; only the confirm label below is resolved to
    // text first.
    popup.header(title = title.toStringOrRes(), description = description.toStringOrRes())
    // The confirm label is resolved against the popup's own context before the button is built.
    popup.addItem(
        LydiaDialogItem.Button(confirm.toStringOrRes().resolve(popup.context), true, 17, false).setOnClick {
            // onConfirm runs before dismiss, so the popup is still open while the callback
            // executes.
            onConfirm()
            popup.dismiss()
        }
    )
    popup.closeButton(cancel.toStringOrRes())
    // When the activity is finishing or the popup is already showing, show is skipped; the popup
    // then never appears and onConfirm cannot fire.
    if (!activity.isFinishing && !popup.isShowing) {
        popup.show()
    }
}
