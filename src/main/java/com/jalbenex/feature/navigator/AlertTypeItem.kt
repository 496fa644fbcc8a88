/*
 * A bottom-sheet row that shows one alert type on a button; tapping it reports that type and
 * closes the sheet. All three fields must be set before the row is bound.
 */
package com.jalbenex.feature.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.feature.moneyalert.model.MoneyAlertType

internal class AlertTypeItem : LydiaDialogItem.Custom(R.layout.item_money_alert_button) {
    /**
     * Each lateinit field throws if it is read in onBindView before being assigned.
     */
    lateinit var sheet: LydiaBottomSheet
    lateinit var alertType: MoneyAlertType
    lateinit var onTypeSelected: (MoneyAlertType) -> Unit

    override fun onBindView(rootView: View?) {
        // Assumes the root view is non-null; the `!!` throws if it is null.
        val button = rootView!!.findViewById<com.jalbenex.designsystem.electrum.molecules.button.Button>(R.id.button)
        button.text = alertType.name
        button.setOnClickListener(CreateAlertTypeClickListener(onTypeSelected, alertType, sheet))
    }
}
