/*
 * Click handler for one alert-type row: it reports the chosen type and then closes the sheet.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.moneyalert.model.MoneyAlertType

internal class CreateAlertTypeClickListener(
    private val onTypeSelected: (MoneyAlertType) -> Unit,
    private val alertType: MoneyAlertType,
    private val sheet: LydiaBottomSheet,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The callback runs before the sheet closes.
        onTypeSelected(alertType)
        sheet.dismiss()
    }
}
