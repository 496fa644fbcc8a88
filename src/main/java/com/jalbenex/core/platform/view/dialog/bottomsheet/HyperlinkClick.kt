/*
 * Forwards a click to action and ignores the view. action must be set before the first click.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.view.View

class HyperlinkClick {
    lateinit var action: () -> Unit
    fun onClick(view: View) {
        action.invoke()
    }
}
