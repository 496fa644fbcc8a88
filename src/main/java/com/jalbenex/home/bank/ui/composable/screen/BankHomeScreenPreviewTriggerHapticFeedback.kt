/*
 * Kotlin object typed () -> Unit, usable as the lambda for a no-argument callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * One shared instance; invoking it has no effect and returns Unit.
 */
private object BankHomeScreenPreviewTriggerHapticFeedback : () -> Unit {
    override fun invoke() {}
}
