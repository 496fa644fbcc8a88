/*
 * Wraps a no-argument callback as a function object; each call runs the callback once.
 */
package com.jalbenex.feature.history.view.composable

internal class InvokeCallbackHandler(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        callback()
    }
}
