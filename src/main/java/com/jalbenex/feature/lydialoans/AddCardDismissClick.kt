/*
 * Click handler that dismisses a popup; assign popup before any click, since it is lateinit.
 */
package com.jalbenex.feature.lydialoans

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class AddCardDismissClick protected constructor() : (View) -> Unit {
  lateinit var popup: LydiaPopup

  override fun invoke(view: View) = onClick(view)

  fun onClick(view: View) {
    popup.dismiss()
  }
}
