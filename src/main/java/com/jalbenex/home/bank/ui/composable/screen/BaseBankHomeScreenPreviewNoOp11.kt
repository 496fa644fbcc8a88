package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback whose invocation has no effect at all, kept stateless.
 */
private object BaseBankHomeScreenPreviewNoOp11 : () -> Unit {
    override fun invoke() {}
}
