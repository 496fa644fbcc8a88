/*
 * Implements () -> Unit, so the object can be passed directly as a callback argument.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Shared empty callback; calling it never throws and changes nothing.
 */
private object BankHomeScreenPreviewOnBudgetCenterAnimationFinished : () -> Unit {
    override fun invoke() {}
}
