/*
 * Click handler for a removal popup: it runs onConfirm first, then dismisses the popup.
 */
package com.jalbenex.feature.investment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class ConfirmRemoveClick(
    private val onConfirm: () -> Unit,
    private val popup: LydiaPopup
) : (View) -> Unit {
    override operator fun invoke(v: View) {
        onConfirm()
        popup.dismiss()
    }
}
