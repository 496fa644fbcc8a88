/*
 * Kotlin object of type () -> Unit; its invoke only calls the empty private noop.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Callback that does nothing, for places that require a non-null handler.
 */
private object ConfirmReorderPopupPreviewOnDontSave : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
    }
}
