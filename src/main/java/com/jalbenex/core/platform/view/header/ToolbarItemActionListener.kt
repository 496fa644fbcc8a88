/*
 * Click listener that runs a settable action, which must be assigned before the first click.
 */
package com.jalbenex.core.platform.view.header

import android.view.View

class ToolbarItemActionListener : View.OnClickListener {
  lateinit var action: () -> Unit

  override fun onClick(v: View?) {
    action()
  }
}
