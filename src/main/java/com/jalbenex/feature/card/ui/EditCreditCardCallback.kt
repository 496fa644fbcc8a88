/*
 * Adapts an optional no-argument callback into a function that does nothing when the callback is
 * null.
 */
package com.jalbenex.feature.card.ui

internal class EditCreditCardCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
