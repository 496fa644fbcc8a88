package com.jalbenex.feature.lydiaoffer.ui

import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

/**
 * Ferme la popup de carte bancaire valide requise puis appelle l'action donnée.
 */
internal class CreditCardPopupConfirmAction(
    private val popup: LydiaPopup,
    private val onConfirm: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Closing first keeps the popup dismissed even if onConfirm throws.
        popup.dismiss()
        onConfirm()
    }
}
