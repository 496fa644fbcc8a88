/*
 * A dialog action that only dismisses the dialog passed to it.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

internal object OtherXToIbanDismissAction : (AlertDialog) -> Unit {
  override fun invoke(dialog: AlertDialog) {
    dialog.dismiss()
  }
}
