/*
 * Handles a confirm tap in a bottom sheet. When a callback was supplied, it opens the confirm
 * dialog with that callback as the result handler; the sheet is dismissed either way.
 */
package com.jalbenex.feature.card.ui

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class AddCardConfirmClick(
    private val onConfirm: ((Any?) -> Unit)?,
    private val sheet: LydiaBottomSheet,
    private val impl: CardNavigatorImpl
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A null callback skips the dialog and only closes the sheet.
        val cb = onConfirm ?: run {
            sheet.dismiss()
            return
        }
        impl.lydiaCardV2Navigator.navigateToConfirmDialog(sheet.context, onResult = cb)
        sheet.dismiss()
    }
}
