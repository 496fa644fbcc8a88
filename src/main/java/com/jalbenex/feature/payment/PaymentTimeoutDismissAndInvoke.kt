/*
 * Acts as an AlertDialog handler that dismisses the dialog, then runs the optional callback; with
 * a null callback it only dismisses the dialog.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

/** Dialog callback used by PaymentNavigator.openPaymentTimeoutPopup. */
private class PaymentTimeoutDismissAndInvoke(
    private val callback: (() -> Unit)?
) : (AlertDialog) -> Unit {
    fun dismissAndInvokeCallback(dialog: AlertDialog) {
        dialog.dismiss()
        callback?.invoke()
    }
    override fun invoke(dialog: AlertDialog) = dismissAndInvokeCallback(dialog)
}
