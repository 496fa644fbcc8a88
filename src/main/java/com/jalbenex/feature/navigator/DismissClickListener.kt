/*
 * View click listener that only closes the given sheet.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class DismissClickListener(
    private val sheet: LydiaBottomSheet,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
    }
}
