/*
 * A () -> Unit implemented by an object rather than by a lambda literal.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Shared do-nothing callback; every reference is the same object instance.
 */
private object BankHomeScreenPreviewOnArchivedAccountsButtonClick : () -> Unit {
    override fun invoke() {}
}
