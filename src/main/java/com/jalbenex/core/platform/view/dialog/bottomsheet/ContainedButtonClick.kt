/*
 * Passes the clicked view to listener, which must be set before the first click.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.view.View

class ContainedButtonClick {
    lateinit var listener: (View) -> Unit
    fun onClick(view: View) {
        listener.invoke(view)
    }
}
