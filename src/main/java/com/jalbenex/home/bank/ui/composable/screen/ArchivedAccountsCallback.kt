package com.jalbenex.home.bank.ui.composable.screen

/**
 * Callback wrapper class that forwards invocations to a wrapped function.
 *
 * @param callback Function to invoke when the action is triggered
 */
internal class ArchivedAccountsCallback(
    private val callback: () -> Unit
) {

    /**
     * Invokes the wrapped callback.
     */
    fun invokeCallback() {
        // Runs synchronously on the caller's thread; exceptions from the callback propagate
        // unchanged.
        callback.invoke()
    }
}
