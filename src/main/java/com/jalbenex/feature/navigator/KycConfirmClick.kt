/*
 * A click handler that closes the sheet and then runs a confirm callback; both fields must be set
 * first.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

private class KycConfirmClick : (View) -> Unit {
    lateinit var sheet: LydiaBottomSheet
    lateinit var onConfirm: () -> Unit

    override fun invoke(v: View) {
        // Unlike the alert handlers, it closes the sheet before running the callback.
        sheet.dismiss()
        onConfirm()
    }
}
