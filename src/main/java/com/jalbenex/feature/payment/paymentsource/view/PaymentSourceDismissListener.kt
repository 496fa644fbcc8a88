/*
 * Dismiss listener that runs an optional callback whenever its dialog closes, and does nothing
 * when the callback is null.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.content.DialogInterface

class PaymentSourceDismissListener(
    private val function: (() -> Unit)?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        function?.let { it() }
    }
}
