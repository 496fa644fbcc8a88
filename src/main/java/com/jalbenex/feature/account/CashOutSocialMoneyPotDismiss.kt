/*
 * Stateless singleton callback that dismisses whatever AlertDialog it is handed, so one instance
 * serves every dialog.
 */
package com.jalbenex.feature.account

import androidx.appcompat.app.AlertDialog

object CashOutSocialMoneyPotDismiss : (AlertDialog) -> Unit {

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun invoke(p1: AlertDialog) {
        dismissDialog(p1)
    }
}
