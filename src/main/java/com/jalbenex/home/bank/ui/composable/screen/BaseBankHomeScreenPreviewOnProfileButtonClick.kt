/*
 * Function object of type () -> Unit, usable as a lambda argument.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback whose invocation has no effect and holds no state.
 */
private object BaseBankHomeScreenPreviewOnProfileButtonClick : () -> Unit {
    override fun invoke() {}
}
