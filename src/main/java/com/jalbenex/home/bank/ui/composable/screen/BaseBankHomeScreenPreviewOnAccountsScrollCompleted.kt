/*
 * Kotlin object implementing () -> Unit, passable wherever a no-argument lambda is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback that does nothing and holds no state when invoked.
 */
private object BaseBankHomeScreenPreviewOnAccountsScrollCompleted : () -> Unit {
    override fun invoke() {}
}
