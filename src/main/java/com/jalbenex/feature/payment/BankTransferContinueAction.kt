/*
 * A no-argument callback choosing one of three follow-ups: open the IBAN screen and then call
 * onDone, show the created popup, or just call onDone.
 */
package com.jalbenex.feature.payment

import android.app.Activity

internal class BankTransferContinueAction(
  private val useIban: Boolean,
  private val iban: String?,
  private val navigator: PaymentNavigator,
  private val activity: Activity,
  private val label: String?,
  private val onDone: () -> Unit,
  private val showCreatedPopup: Boolean,
) : () -> Unit {
  override fun invoke() {
    // Both conditions must hold, so a null iban falls through to the popup check even when useIban
    // is true.
    if (useIban && iban != null) {
      navigator.ibanNavigator().open(activity, false, iban, label)
      onDone()
    } else if (showCreatedPopup) {
      navigator.openIbanCreatedPopup(activity, onDone)
    } else {
      onDone()
    }
  }
}
