/*
 * Implements () -> Unit as an object usable as a no-argument callback value.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Preview callback with an empty body, so invoking it has no effect.
 */
private object BaseBankHomeScreenPreviewOnCloseLydiaCardWidget : () -> Unit {
    override fun invoke() {}
}
