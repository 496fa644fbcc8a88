/*
 * Kotlin object of function type () -> Unit, passable as a lambda argument.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback whose invocation has no effect at all, kept stateless.
 */
private object BaseBankHomeScreenPreviewOnCreditButtonClick : () -> Unit {
    override fun invoke() {}
}
