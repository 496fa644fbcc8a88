/*
 * Runs a parameterless action on each click, ignoring the view; set action before any click.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.view.View

/**
 * Generic button-click handler.
 */
class ButtonClickAction : (View) -> Unit {
  lateinit var action: () -> Unit

  override fun invoke(p1: View) {
    action()
  }
}
