/*
 * A click handler that reports false to the callback before dismissing the popup, as the
 * counterpart of the accept handler.
 */
package com.jalbenex.feature.payment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class InstantTransferFeesDeclineClick(
  private val callback: (Boolean) -> Unit,
  private val popup: LydiaPopup,
) : (View) -> Unit {
  override fun invoke(view: View) {
    callback(false)
    popup.dismiss()
  }
}
