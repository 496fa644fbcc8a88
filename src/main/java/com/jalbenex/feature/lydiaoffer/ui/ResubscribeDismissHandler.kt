package com.jalbenex.feature.lydiaoffer.ui

import androidx.appcompat.app.AlertDialog

/**
 * Ferme simplement la popup de réabonnement.
 */
internal object ResubscribeDismissHandler : (AlertDialog) -> Unit {
    /**
     * Holds no state, so one object serves every popup's cancel button.
     */
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
