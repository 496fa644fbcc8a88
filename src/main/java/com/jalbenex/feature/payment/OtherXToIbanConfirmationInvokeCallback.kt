/*
 * Wraps a no-argument callback as a function object; each invoke runs the wrapped callback once.
 */
package com.jalbenex.feature.payment

/** Callback used by PaymentNavigator.openOtherXToIbanConfirmationPopup. */
private class OtherXToIbanConfirmationInvokeCallback(
    private val callback: () -> Unit
) : () -> Unit {
    fun invokeCallback() = callback()
    override fun invoke() = invokeCallback()
}
