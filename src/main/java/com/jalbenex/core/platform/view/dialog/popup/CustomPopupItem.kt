/*
 * Custom dialog item that hands its bound root view to callback; set callback before binding.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.view.View
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem

class CustomPopupItem : LydiaDialogItem.Custom(0) {
  lateinit var callback: (View) -> Unit

  override fun onBindView(rootView: View?) {
    // A null root view throws here, because of the non-null assertion.
    callback(rootView!!)
  }
}
