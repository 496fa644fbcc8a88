/*
 * Kotlin object of function type () -> Unit, usable as a no-argument lambda value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Invoking this singleton has no effect, however often it is called.
 */
private object BankHomeScreenPreviewOnScratchAllActionClick : () -> Unit {
    override fun invoke() {}
}
