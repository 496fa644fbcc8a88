/*
 * Click listener that closes the given bottom sheet; it ignores the clicked view, which may be
 * null.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class DismissSheetClickListener(private val sheet: LydiaBottomSheet) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
