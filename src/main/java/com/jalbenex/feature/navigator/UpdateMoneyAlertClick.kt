/*
 * The confirm handler for the amount popup: it reads the field through the shared ref, parses the
 * text as a Float and, only if that works, sends a copy with the new amount and closes the popup.
 */
package com.jalbenex.feature.navigator

import android.view.View
import android.widget.EditText
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import kotlin.jvm.internal.Ref

internal class UpdateMoneyAlertClick : (View) -> Unit {
    lateinit var alert: MoneyAlert
    lateinit var popup: LydiaPopup
    lateinit var amountRef: Ref.ObjectRef<EditText?>
    lateinit var onConfirm: (MoneyAlert) -> Unit

    override fun invoke(v: View) {
        // Null if the field was never bound.
        val amountText: String? = amountRef.element?.text?.toString()
        // toFloatOrNull returns null for "" or "12,5", and gives 12.5 for "12.5".
        val amountFloat: Float? = amountText?.toFloatOrNull()
        if (amountFloat != null) {
            val updated: MoneyAlert = alert.copy(amount = amountFloat)
            onConfirm(updated)
            // The popup stays open when parsing fails, so the user can correct the input.
            popup.dismiss()
        }
    }
}
