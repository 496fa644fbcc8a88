/*
 * Turns a no-argument callback into an AlertDialog handler that first dismisses the dialog it
 * receives, then runs the callback.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

/** Dialog callback used by PaymentNavigator.openOwnedNotAggregatedXToIbanConfirmationPopup. */
private class OwnedNotAggregatedXDismissAndContinue(
    private val callback: () -> Unit
) : (AlertDialog) -> Unit {
    /**
     * Dismissing first means the callback runs after the dialog has been asked to close.
     */
    fun dismissAndContinue(dialog: AlertDialog) {
        dialog.dismiss()
        callback()
    }
    override fun invoke(dialog: AlertDialog) = dismissAndContinue(dialog)
}
