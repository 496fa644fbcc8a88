/*
 * A click handler that reports true to the callback and then dismisses the popup; the decline
 * handler mirrors it with false.
 */
package com.jalbenex.feature.payment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class InstantTransferFeesAcceptClick(
  private val callback: (Boolean) -> Unit,
  private val popup: LydiaPopup,
) : (View) -> Unit {
  override fun invoke(view: View) {
    callback(true)
    popup.dismiss()
  }
}
