/*
 * Named function object whose invoke simply forwards to the wrapped lambda.
 */
package com.jalbenex.home.bank.ui.composable.screen

internal class GestureCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
