package com.jalbenex.feature.cashback.api

import android.app.Activity

import com.jalbenex.core.models.paymentsource.PaymentSource

/**
 * Entry points into the cashback flow, started from the given Activity.
 */
interface CashbackNavigator {
    /**
     * Opens the flow with no amount or payment source preset.
     */
    fun openCashback(
        activity: Activity
    )

    /**
     * Opens the cashback flow.
     * @param activity Activity used to trigger the opening.
     * @param amount Optional amount, null by default.
     * @param paymentSource Optional payment source, null by default.
     */
    fun openCashbackWithAmount(
        activity: Activity,
        amount: Float? = null,
        paymentSource: PaymentSource? = null
    )
}
