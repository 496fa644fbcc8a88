/*
 * Implements () -> Unit as a Kotlin object, so it can be passed as a lambda.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Singleton callback with an empty body; calling it changes no state.
 */
private object BankHomeScreenPreviewOnAddNewAccountButtonClick : () -> Unit {
    override fun invoke() {}
}
