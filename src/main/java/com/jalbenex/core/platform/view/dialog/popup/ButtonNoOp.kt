package com.jalbenex.core.platform.view.dialog.popup

/** No-op handler on popup buttons. */
object ButtonNoOp : () -> Unit {
  /**
   * Does nothing, so a button can be given a handler with no effect.
   */
  override fun invoke() {

  }
}
