/*
 * Custom item built with 0. Binding hands rootView to listener, and it throws if rootView is null
 * or listener is unset.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.view.View
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem

class CustomItem : LydiaDialogItem.Custom(0) {
    lateinit var listener: (View) -> Unit
    override fun onBindView(rootView: View?) {
        listener(rootView!!)
    }
}
