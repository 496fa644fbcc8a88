/*
 * Click handler that first dismisses the given popup and then runs the supplied action.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class DismissNeedValidCreditCardPopupClickListener(
    private val popup: LydiaPopup,
    private val action: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        popup.dismiss()
        action()
    }
}
