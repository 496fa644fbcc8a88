/*
 * Click handler for the IBAN warning popup that runs an optional action and then closes the popup.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class IbanWarningPopUpOnClick(private val function: (() -> Unit)?,
                              private val popup: LydiaPopup) : (View) -> Unit {
    override fun invoke(view: View) {
        // When function is null, the click only dismisses the popup.
        function?.invoke()
        popup.dismiss()
    }
}
