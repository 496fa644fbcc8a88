/*
 * Ignores the incoming intent, resets the top-up state and shows a popup with the Tink payment
 * error text from the core module's resources.
 */
package com.jalbenex.feature.topup.activity

import android.content.Intent
import com.jalbenex.core.R

internal class TinkPaymentErrorListener(private val activity: BankTopUpActivity) :
    (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        activity.apply {
            resetTopUpState()
            showPopup(
                message = getString(R.string.bank_connect_tink_payment_error_popup_desc)
            )
        }
    }
}
