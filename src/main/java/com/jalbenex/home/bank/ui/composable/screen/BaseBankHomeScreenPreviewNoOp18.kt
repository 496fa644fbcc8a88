package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback whose invocation has no effect and holds no state.
 */
private object BaseBankHomeScreenPreviewNoOp18 : () -> Unit {
    override fun invoke() {}
}
