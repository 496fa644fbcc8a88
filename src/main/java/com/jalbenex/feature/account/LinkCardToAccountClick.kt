/*
 * On click, runs callback first and only then dismisses popup; the clicked view is ignored.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class LinkCardToAccountClick(
    private val callback: () -> Unit,
    private val popup: LydiaPopup,
) : (View) -> Unit {

    override fun invoke(v: View) {
        callback()
        this.popup.dismiss()
    }
}
