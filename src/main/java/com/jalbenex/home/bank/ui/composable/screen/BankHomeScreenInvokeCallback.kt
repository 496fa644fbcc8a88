/*
 * Wraps a lambda in a class instance that forwards each invoke.
 */
package com.jalbenex.home.bank.ui.composable.screen

internal class BankHomeScreenInvokeCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
