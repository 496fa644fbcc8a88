package com.jalbenex.home.bank.ui.composable.screen

/**
 * Singleton with no state; every call has the same empty result.
 */
private object BankHomeScreenPreviewNoOp34 : () -> Unit {
    override fun invoke() {}
}
