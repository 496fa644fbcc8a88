/*
 * Function object of type () -> Unit, usable wherever such a lambda is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body, so calling it does nothing.
 */
private object BaseBankHomeScreenPreviewOnHelpButtonClick : () -> Unit {
    override fun invoke() {}
}
