/*
 * Implements () -> Unit as an object whose invoke forwards to an empty noop method.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Does nothing; this is the copy-IBAN handler while reordering.
 */
private object ReorderOnCopyIban : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
    }
}
