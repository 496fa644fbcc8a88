/*
 * A no-argument callback that opens the bank connect flow from the given activity with fixed
 * arguments: the HOME_ACCOUNTS tracking reason, null, false and the OTHER origin.
 */
package com.jalbenex.feature.payment

import android.app.Activity
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason

internal class OpenBankConnectAction(
  private val navigator: PaymentNavigator,
  private val activity: Activity,
) : () -> Unit {
  override fun invoke() {
    navigator.bankConnectNavigator().openBankConnect(
      activity,
      BankConnectTrackingReason.HOME_ACCOUNTS,
      null,
      false,
      BankConnectNavigator.BankConnectOrigin.OTHER,
    )
  }
}
