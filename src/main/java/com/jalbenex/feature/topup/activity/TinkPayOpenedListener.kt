/*
 * Ignores the intent it receives and opens Tink Pay at the URL from the captured state, which must
 * be OpenTinkPay or the cast throws.
 */
package com.jalbenex.feature.topup.activity

import android.content.Intent
import com.jalbenex.feature.bankconnect.model.BankPaymentState

internal class TinkPayOpenedListener(
    private val activity: BankTopUpActivity,
    private val state: BankPaymentState
) : (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        activity.navigateToTinkPay(url = (state as BankPaymentState.OpenTinkPay).url)
    }
}
