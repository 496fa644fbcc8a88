/*
 * Click handler for a bottom-sheet choice: set all three lateinit fields before any click, which
 * reports selectedValue and then dismisses the sheet.
 */
package com.jalbenex.feature.recipient

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class ContactChooserClickListener : (View) -> Unit {

    lateinit var sheet: LydiaBottomSheet

    lateinit var selectedValue: String

    lateinit var onSelected: (String) -> Unit

    override fun invoke(view: View) {
        onSelected(selectedValue)
        sheet.dismiss()
    }
}
