/*
 * Wraps a no-argument callback as a function object, so calling invoke simply runs the wrapped
 * callback.
 */
package com.jalbenex.feature.payment

/** Callback used by PaymentNavigator.openOwnedNotAggregatedXToIbanConfirmationPopup. */
private class OwnedNotAggregatedXInvokeCallback(
    private val callback: () -> Unit
) : () -> Unit {
    fun invokeCallback() = callback()
    override fun invoke() = invokeCallback()
}
