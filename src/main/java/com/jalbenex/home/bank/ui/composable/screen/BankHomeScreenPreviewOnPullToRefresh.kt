/*
 * Implements () -> Unit as an object, so it can be passed as a callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Single shared instance that does nothing when called, so calling it repeatedly is harmless.
 */
private object BankHomeScreenPreviewOnPullToRefresh : () -> Unit {
    override fun invoke() {}
}
