package com.jalbenex.core.platform.view.dialog.popup

/** No-op handler on hyperlinks. */
object HyperlinkNoOp : () -> Unit {
  /**
   * Does nothing, so a hyperlink can be given a handler with no effect.
   */
  override fun invoke() {

  }
}
