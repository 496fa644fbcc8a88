/*
 * On click, closes popup and afterwards runs callback, ignoring which view was clicked.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class DeleteAccountClick(
    private val popup: LydiaPopup,
    private val callback: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        popup.dismiss()
        callback()
    }
}
