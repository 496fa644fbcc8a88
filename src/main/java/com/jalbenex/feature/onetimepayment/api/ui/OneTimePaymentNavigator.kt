/*
 * Opens a payment flow from an activity for an amount, iban and label, with a callback for
 * success.
 */
package com.jalbenex.feature.onetimepayment.api.ui

import android.app.Activity

interface OneTimePaymentNavigator {
    fun navigateToPayment(
        activity: Activity,
        amount: Float,
        iban: String,
        label: String,
        onOneTimePaymentSuccess: () -> Unit,
    )
}
