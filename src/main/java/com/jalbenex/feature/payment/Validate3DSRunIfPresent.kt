/*
 * Runs an optional callback when invoked; when the callback is null, invoking it does nothing.
 */
package com.jalbenex.feature.payment

/** Callback used by PaymentNavigator.validate3DS. */
private class Validate3DSRunIfPresent(
    private val callback: (() -> Unit)?
) : () -> Unit {
    fun runIfPresent() {
        callback?.invoke()
    }
    override fun invoke() = runIfPresent()
}
