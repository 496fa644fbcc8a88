/*
 * Kotlin object of type () -> Unit, passable wherever a no-argument callback is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback that does nothing and keeps no state between calls.
 */
private object BaseBankHomeScreenPreviewOnTransferButtonClick : () -> Unit {
    override fun invoke() {}
}
