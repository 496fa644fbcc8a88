/*
 * Stateless callback that dismisses whichever AlertDialog it is given; one shared instance serves
 * every caller.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.appcompat.app.AlertDialog

internal object ThreeDsDialogDismiss : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
