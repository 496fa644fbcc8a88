/*
 * Singleton function object that dismisses whatever AlertDialog it receives.
 */
package com.jalbenex.feature.account

import androidx.appcompat.app.AlertDialog

internal object ActiveAccountNotFoundDialogDismiss : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) = dialog.dismiss()
}
