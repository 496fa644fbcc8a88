/*
 * Bottom-sheet click handler that starts the layout's bank account connection, then dismisses the
 * sheet.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class CreationSheetConnectAction(
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet
) : (View) -> Unit {

    override fun invoke(v: View) {
        layout.connectBankAccount()
        sheet.dismiss()
    }
}
