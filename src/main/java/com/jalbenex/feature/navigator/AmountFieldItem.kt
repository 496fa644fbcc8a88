/*
 * A popup row that binds the amount field, publishes it through the shared ref for the confirm
 * click, shows the alert's current amount as a hint and opens the keyboard.
 */
package com.jalbenex.feature.navigator

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.jalbenex.core.extension.formatCurrency
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.monolith.R
import kotlin.jvm.internal.Ref

internal class AmountFieldItem(
    layout: Int, private val amountRef: Ref.ObjectRef<EditText?>,
    private val alert: MoneyAlert,
    private val activity: Activity
) : LydiaDialogItem.Custom(layout) {

    override fun onBindView(rootView: View?) {
        // Must run before confirm is tapped, or the click finds a null ref and does nothing.
        amountRef.element = rootView!!.findViewById(R.ViewIds.layout_popup_money_alert_amount_edit_text)
        val amountField: EditText = amountRef.element!!
        // A null amount leaves the field with no hint.
        amountField.hint = alert.amount?.let { it.formatCurrency(activity) }
        // The keyboard opens as soon as the row binds, so the user can type right away.
        KeyboardUtil.showKeyboard(amountField)
    }
}
