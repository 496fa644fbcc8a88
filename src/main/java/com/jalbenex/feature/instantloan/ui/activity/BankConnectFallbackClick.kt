/*
 * Click handler that opens the bank connection flow from the credit subscription screen. It tags
 * the flow with the credit tracking reason and the credit-subscription origin, and unlike the
 * popup variants it dismisses nothing first.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason

class BankConnectFallbackClick(private val activity: SubscriptionCreditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.navigator.bankConnect.navigateToBankConnect(
            activity,
            BankConnectTrackingReason.CREDIT,
            bankConnectOrigin = BankConnectNavigator.BankConnectOrigin.CREDIT_SUBSCRIPTION
        )
    }
}
