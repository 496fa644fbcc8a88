/*
 * Dismisses the bottom sheet it was built with on each click; DividendDetailsItem attaches it to
 * its close link.
 */
package com.jalbenex.feature.investment

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class DividendDismissClickListener(
    private val sheet: LydiaBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
    }
}
