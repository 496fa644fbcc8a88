/*
 * Error popup button handler: it closes the popup first, then runs action, and does not use the
 * clicked view.
 */
package com.jalbenex.feature.card.ui

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class GooglePayErrorButtonListener(
    private val popup: LydiaPopup,
    private val action: () -> Unit,
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") clickedView: View) {
        popup.dismiss().also { action() }
    }
}
