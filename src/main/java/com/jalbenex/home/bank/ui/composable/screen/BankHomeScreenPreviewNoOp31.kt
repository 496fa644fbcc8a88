package com.jalbenex.home.bank.ui.composable.screen

/**
 * Empty singleton callback; repeated or concurrent calls are all no-ops.
 */
private object BankHomeScreenPreviewNoOp31 : () -> Unit {
    override fun invoke() {}
}
