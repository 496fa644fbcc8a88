package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback that does nothing and holds no state when invoked.
 */
private object BaseBankHomeScreenPreviewNoOp1 : () -> Unit {
    override fun invoke() {}
}
