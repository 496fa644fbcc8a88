/*
 * A no-argument callback that simply forwards to the wrapped callback.
 */
package com.jalbenex.feature.payment

internal class IbanCreatedCallbackAction(
  private val callback: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    callback()
  }
}
