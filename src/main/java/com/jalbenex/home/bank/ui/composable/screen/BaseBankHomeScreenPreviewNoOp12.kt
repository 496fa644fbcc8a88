package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body, so each call does nothing.
 */
private object BaseBankHomeScreenPreviewNoOp12 : () -> Unit {
    override fun invoke() {}
}
