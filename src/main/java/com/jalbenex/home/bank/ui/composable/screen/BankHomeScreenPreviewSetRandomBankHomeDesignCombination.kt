/*
 * Implements the () -> Unit function type, so the object itself can be passed as a callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Do-nothing callback; referencing it anywhere yields the same single object.
 */
private object BankHomeScreenPreviewSetRandomBankHomeDesignCombination : () -> Unit {
    override fun invoke() {}
}
