/*
 * Implements () -> Unit as a Kotlin object usable as a callback value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body; every call has no effect.
 */
private object BaseBankHomeScreenPreviewOnSavingsEmptyStateClick : () -> Unit {
    override fun invoke() {}
}
