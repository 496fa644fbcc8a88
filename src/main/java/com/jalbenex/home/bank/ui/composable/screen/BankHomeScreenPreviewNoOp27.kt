package com.jalbenex.home.bank.ui.composable.screen

/**
 * Singleton that ignores every call; there is only one instance.
 */
private object BankHomeScreenPreviewNoOp27 : () -> Unit {
    override fun invoke() {}
}
