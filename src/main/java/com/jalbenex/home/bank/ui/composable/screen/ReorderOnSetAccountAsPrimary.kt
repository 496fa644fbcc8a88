/*
 * Function object of type () -> Unit; each invoke runs only the empty private noop.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Does nothing; this is the set-as-primary handler while reordering.
 */
private object ReorderOnSetAccountAsPrimary : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
    }
}
