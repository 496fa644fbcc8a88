/*
 * Function-typed click handler that only closes the sheet, matching the shape setOnClick expects.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class DismissSheetClick(
    private val sheet: LydiaBottomSheet
) : (View) -> Unit {
    override fun invoke(v: View) {
        sheet.dismiss()
    }
}
