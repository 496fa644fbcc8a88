/*
 * Kotlin object implementing () -> Unit; invoke calls the private noop, whose body is empty.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Does nothing; this is the copy-BIC handler while reordering.
 */
private object ReorderOnCopyBic : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
    }
}
