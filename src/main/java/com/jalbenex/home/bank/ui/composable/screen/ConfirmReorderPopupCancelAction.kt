/*
 * Wraps a () -> Unit so that invoking this instance calls the wrapped action through confirm; any
 * exception from the action reaches the caller unchanged.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Runs the wrapped action each time it is invoked, with nothing added.
 */
private class ConfirmReorderPopupCancelAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        confirm()
    }

    private fun confirm() {
        action.invoke()
    }
}
