package com.jalbenex.home.bank.ui.composable.screen

/**
 * Invoking this singleton has no effect, however often it is called.
 */
private object BankHomeScreenPreviewNoOp23 : () -> Unit {
    override fun invoke() {}
}
