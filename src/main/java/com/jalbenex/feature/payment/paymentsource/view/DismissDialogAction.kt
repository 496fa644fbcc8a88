/*
 * Stateless singleton action that dismisses whichever AlertDialog it is handed.
 */
package com.jalbenex.feature.payment.paymentsource.view

import androidx.appcompat.app.AlertDialog

internal object DismissDialogAction : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
