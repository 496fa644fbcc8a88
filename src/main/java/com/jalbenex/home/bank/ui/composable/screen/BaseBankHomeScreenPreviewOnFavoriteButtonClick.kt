/*
 * Kotlin object implementing () -> Unit for use as a no-argument callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body, so each call does nothing.
 */
private object BaseBankHomeScreenPreviewOnFavoriteButtonClick : () -> Unit {
    override fun invoke() {}
}
