/*
 * Click handler that runs the action first and dismisses the bottom sheet afterwards.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class UnsubscribeBottomSheetConfirmClickListener(
    private val action: () -> Unit,
    private val bottomSheet: LydiaBottomSheet
) : (View) -> Unit {

    override fun invoke(v: View) {
        action()
        bottomSheet.dismiss()
    }
}
