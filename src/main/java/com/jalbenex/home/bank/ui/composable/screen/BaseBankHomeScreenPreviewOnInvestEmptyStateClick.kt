/*
 * Implements () -> Unit as an object, so it can be passed as a callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback that does nothing; invoking it changes no state.
 */
private object BaseBankHomeScreenPreviewOnInvestEmptyStateClick : () -> Unit {
    override fun invoke() {}
}
