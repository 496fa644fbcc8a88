/*
 * A dialog action that runs the optional callback if one is present and leaves the dialog itself
 * open.
 */
package com.jalbenex.feature.payment

import androidx.appcompat.app.AlertDialog

internal class OtherXToIbanConfirmAction(
  private val callback: (() -> Unit)?,
) : (AlertDialog) -> Unit {
  override fun invoke(dialog: AlertDialog) {
    callback?.invoke()
  }
}
