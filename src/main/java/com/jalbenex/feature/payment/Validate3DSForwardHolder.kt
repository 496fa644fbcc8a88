/*
 * Passes each Pay3DSHolder it receives unchanged to the wrapped callback, so the wrapper fits
 * wherever a (Pay3DSHolder) -> Unit is expected.
 */
package com.jalbenex.feature.payment

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

/** Callback used by PaymentNavigator.validate3DS. */
private class Validate3DSForwardHolder(
    private val callback: (Pay3DSHolder) -> Unit
) : (Pay3DSHolder) -> Unit {
    fun forwardHolder(holder: Pay3DSHolder) = callback(holder)
    override fun invoke(holder: Pay3DSHolder) = forwardHolder(holder)
}
