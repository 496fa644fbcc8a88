/*
 * A click handler that dismisses the popup first and only then runs the callback, the reverse of
 * the fee handlers' order.
 */
package com.jalbenex.feature.payment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class NeedToKycPopupClick(
  private val popup: LydiaPopup,
  private val callback: () -> Unit,
) : (View) -> Unit {
  override fun invoke(view: View) {
    popup.dismiss()
    callback()
  }
}
