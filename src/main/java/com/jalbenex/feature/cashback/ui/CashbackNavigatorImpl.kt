/*
 * Implements CashbackNavigator by starting the cashback screens from a caller's activity. It opens
 * the intro screen with no extras, or the summary screen with an amount and a payment source
 * passed as intent extras.
 */
package com.jalbenex.feature.cashback.ui

import android.app.Activity
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.cashback.ui.activity.CashbackInitActivity
import com.jalbenex.feature.cashback.ui.activity.SummaryViewCashbackActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashbackNavigatorImpl @Inject constructor() : CashbackNavigator {

    override fun openCashback(activity: Activity) {
        activity.startActivity<CashbackInitActivity>()
    }

    override fun openCashbackWithAmount(activity: Activity, amount: Float?, paymentSource: PaymentSource?) {
        // Either extra may be null, and the summary screen has to read them under exactly these
        // two keys.
        activity.startActivity<SummaryViewCashbackActivity>(
                "PARAM_AMOUNT" to amount,
                "PARAM_PAYMENT_SOURCE" to paymentSource
        )
    }

}
