/*
 * A click handler that runs a no-argument callback and then dismisses the popup, passing no
 * boolean choice.
 */
package com.jalbenex.feature.payment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class InstantTransferFeesOtherClick(
  private val callback: () -> Unit,
  private val popup: LydiaPopup,
) : (View) -> Unit {
  override fun invoke(view: View) {
    callback()
    popup.dismiss()
  }
}
