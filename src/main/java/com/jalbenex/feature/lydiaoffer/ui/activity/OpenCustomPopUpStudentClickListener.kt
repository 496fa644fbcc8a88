/*
 * Click handler that dismisses the popup it was built with, whatever view was clicked.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class OpenCustomPopUpStudentClickListener(
    private val popup: LydiaPopup,
) {
    fun onClick(v: View) {
        popup.dismiss()
    }
}
