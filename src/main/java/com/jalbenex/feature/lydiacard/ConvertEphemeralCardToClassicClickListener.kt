/*
 * A (View) -> Unit click handler that runs the convert callback first, then dismisses the popup.
 */
package com.jalbenex.feature.lydiacard

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class ConvertEphemeralCardToClassicClickListener(
    private val onConvert: () -> Unit,
    private val popup: LydiaPopup
) : (View) -> Unit {

    override fun invoke(view: View) {
        onConvert()
        popup.dismiss()
    }
}
