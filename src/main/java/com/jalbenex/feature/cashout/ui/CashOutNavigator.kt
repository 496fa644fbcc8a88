/*
 * Contract for opening the money-pot cash-out screen from an activity and handing the returned
 * amount to a callback.
 */
package com.jalbenex.feature.cashout.ui

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

interface CashOutNavigator {
    fun navigateToMoneyPotCashOutActivity(
        context: AppCompatActivity,
        account: LydiaAccount,
        accountRecipient: LydiaAccount,
        amount: Float,
        label: String?,
        onSuccess: (Float) -> Unit
    )
}
