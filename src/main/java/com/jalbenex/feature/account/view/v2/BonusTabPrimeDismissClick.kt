/*
 * View click handler that dismisses the given popup, ignoring which view was clicked.
 */
package com.jalbenex.feature.account.view.v2

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class BonusTabPrimeDismissClick(private val popup: LydiaPopup) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
    }
}
