/*
 * A dialog action that only dismisses the AlertDialog it receives.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

internal object DismissIbanCreatedDialogAction : (AlertDialog) -> Unit {
  override fun invoke(dialog: AlertDialog) {
    dialog.dismiss()
  }
}
