/*
 * A click handler that sends a copy of the alert with enabled flipped, then closes the sheet; its
 * fields must be set before a click.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.moneyalert.model.MoneyAlert

internal class ToggleMoneyAlertClick : (View) -> Unit {
    lateinit var alert: MoneyAlert
    lateinit var sheet: LydiaBottomSheet
    lateinit var onUpdate: (MoneyAlert) -> Unit

    override fun invoke(v: View) {
        // If enabled is true the copy gets false, and if it is false the copy gets true; the
        // original alert object is left as it was.
        val updated: MoneyAlert = alert.copy(enabled = !alert.enabled)
        onUpdate(updated)
        sheet.dismiss()
    }
}
