/*
 * A custom sheet row, built from any layout, where tapping the row closes the sheet.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class DismissItem(
    layout: Int,
    private val sheet: LydiaBottomSheet
) : LydiaDialogItem.Custom(layout) {
    override fun onBindView(rootView: View?) {
        // The listener goes on the row's root view, so a tap anywhere in the layout closes the
        // sheet.
        rootView!!.setOnClickListener(DismissClickListener(sheet))
    }
}
