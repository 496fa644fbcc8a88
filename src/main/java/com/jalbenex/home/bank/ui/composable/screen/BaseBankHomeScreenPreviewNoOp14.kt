package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body; every call has no effect.
 */
private object BaseBankHomeScreenPreviewNoOp14 : () -> Unit {
    override fun invoke() {}
}
