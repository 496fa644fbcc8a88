/*
 * Kotlin object implementing () -> Unit for use as a no-argument callback value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Shared instance whose invocation does nothing and returns immediately.
 */
private object BankHomeScreenPreviewOnUpComingDebitClick : () -> Unit {
    override fun invoke() {}
}
