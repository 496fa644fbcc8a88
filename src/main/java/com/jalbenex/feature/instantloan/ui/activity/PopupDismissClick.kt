/*
 * Click handler that only dismisses the given popup, with no navigation.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class PopupDismissClick(private val popup: LydiaPopup) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
    }
}
