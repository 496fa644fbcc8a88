/*
 * Kotlin object implementing () -> Unit, usable as a value for a no-argument callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * One instance only; invoking it performs no work and keeps no state.
 */
private object BankHomeScreenPreviewOnLottieAnimationDone : () -> Unit {
    override fun invoke() {}
}
