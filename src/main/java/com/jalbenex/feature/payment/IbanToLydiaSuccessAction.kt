/*
 * A dialog action that dismisses the dialog and then runs the wrapped callback.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

internal class IbanToLydiaSuccessAction(
  private val callback: () -> Unit,
) : (AlertDialog) -> Unit {
  override fun invoke(dialog: AlertDialog) {
    dialog.dismiss()
    callback()
  }
}
