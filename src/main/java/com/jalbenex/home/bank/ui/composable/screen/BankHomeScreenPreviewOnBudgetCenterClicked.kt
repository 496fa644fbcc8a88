/*
 * Object form of a () -> Unit lambda, usable as a callback parameter value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Empty callback instance; calls return immediately without touching any state.
 */
private object BankHomeScreenPreviewOnBudgetCenterClicked : () -> Unit {
    override fun invoke() {}
}
