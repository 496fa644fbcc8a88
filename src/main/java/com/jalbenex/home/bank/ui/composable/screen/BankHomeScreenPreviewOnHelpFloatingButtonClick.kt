/*
 * Kotlin object implementing () -> Unit, passable where a no-argument callback is required.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Single do-nothing instance; it has no fields, so nothing persists between calls.
 */
private object BankHomeScreenPreviewOnHelpFloatingButtonClick : () -> Unit {
    override fun invoke() {}
}
