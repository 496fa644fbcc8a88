/*
 * Function object of type (Int) -> Unit, usable wherever a callback taking one Int is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Ignores the index entirely, so negative or out-of-range values are accepted.
 */
private object BankHomeScreenPreviewTriggerScrollHapticFeedback : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
