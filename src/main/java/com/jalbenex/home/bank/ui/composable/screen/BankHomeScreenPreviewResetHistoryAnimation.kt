/*
 * Function object of type () -> Unit, passable wherever such a lambda is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Empty singleton callback; repeated or concurrent calls are all no-ops.
 */
private object BankHomeScreenPreviewResetHistoryAnimation : () -> Unit {
    override fun invoke() {}
}
