/*
 * Implements the () -> Unit function type, letting the object be passed as a lambda.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Do-nothing callback object; each call returns Unit with no effect.
 */
private object BankHomeScreenPreviewOnHistoryItemsAnimationDone : () -> Unit {
    override fun invoke() {}
}
