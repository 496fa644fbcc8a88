/*
 * Closes the bottom sheet it was built with whenever its view is clicked, and does nothing else.
 */
package com.jalbenex.feature.investment

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class AssetDisabledDismissClickListener(
    private val sheet: LydiaBottomSheet
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
