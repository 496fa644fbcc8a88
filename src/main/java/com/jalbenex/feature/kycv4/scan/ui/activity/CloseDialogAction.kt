/*
 * Stateless singleton dialog callback that only dismisses whichever AlertDialog it receives.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.appcompat.app.AlertDialog

internal object CloseDialogAction : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
