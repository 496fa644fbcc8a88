/*
 * Popup button handler that closes the popup, then opens bank connection with the credit reason
 * and credit-subscription origin. This is the same navigation BankConnectFallbackClick performs
 * without a popup.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason

class CreditBankConnectClick(private val popup: LydiaPopup, private val activity: SubscriptionCreditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The popup is dismissed before navigating so it is gone whichever screen comes next.
        popup.dismiss()

        activity.navigator.bankConnect.navigateToBankConnect(
            activity,
            BankConnectTrackingReason.CREDIT,
            bankConnectOrigin = BankConnectNavigator.BankConnectOrigin.CREDIT_SUBSCRIPTION
        )
    }
}
