/*
 * Function object of type () -> Boolean, usable wherever such a lambda is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Always answers false, whatever the state, and has no side effects.
 */
private object BankHomeScreenPreviewCanPlayAnimation : () -> Boolean {
    override fun invoke(): Boolean = false
}
