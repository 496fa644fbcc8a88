/*
 * Click handler that closes popup and then runs callback; the view parameter is not read.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class RemoveExternalAccountClick(
    private val popup: LydiaPopup,
    private val callback: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        popup.dismiss()
        callback()
    }
}
