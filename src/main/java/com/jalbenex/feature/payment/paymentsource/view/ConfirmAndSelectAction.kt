/*
 * Confirmation callback that closes the dialog first, then runs the layout's automatic top-up for
 * the item's payment source.
 */
package com.jalbenex.feature.payment.paymentsource.view

import androidx.appcompat.app.AlertDialog

internal class ConfirmAndSelectAction(
    private val layout: PaymentSourceLayout,
    private val item: PaymentSourcesAdapter.PaymentSourceItem
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        layout.automaticTopUp(item.paymentSource)
    }
}
