/*
 * Kotlin object typed () -> Unit, passable as a no-argument lambda value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback that does nothing when invoked, with no state kept.
 */
private object BaseBankHomeScreenPreviewOnOtherAccountClick : () -> Unit {
    override fun invoke() {}
}
