/*
 * A click handler that passes the alert on unchanged and then closes the sheet; all fields must be
 * set before a click.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.moneyalert.model.MoneyAlert

internal class SelectMoneyAlertClick : (View) -> Unit {
    lateinit var alert: MoneyAlert
    lateinit var sheet: LydiaBottomSheet
    lateinit var onSelect: (MoneyAlert) -> Unit

    override fun invoke(v: View) {
        // The callback runs before the sheet closes.
        onSelect(alert)
        sheet.dismiss()
    }
}
