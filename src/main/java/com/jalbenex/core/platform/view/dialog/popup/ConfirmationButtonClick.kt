/*
 * Click handler that dismisses popup, then runs onConfirm; both lateinit fields must be set before
 * a click.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.view.View

/**
 * Default click confirmation button
 */
class ConfirmationButtonClick : (View) -> Unit {
  lateinit var popup: LydiaPopup
  lateinit var onConfirm: () -> Unit

  override fun invoke(p1: View) {
    popup.dismiss()
    onConfirm()
  }
}
