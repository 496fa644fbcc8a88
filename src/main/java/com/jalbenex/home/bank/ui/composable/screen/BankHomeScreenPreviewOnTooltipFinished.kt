/*
 * Implements () -> Unit as an object usable as a callback argument.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Singleton with no state; every call has the same empty result.
 */
private object BankHomeScreenPreviewOnTooltipFinished : () -> Unit {
    override fun invoke() {}
}
