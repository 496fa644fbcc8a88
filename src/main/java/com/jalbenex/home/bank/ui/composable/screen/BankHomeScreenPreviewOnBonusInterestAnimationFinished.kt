/*
 * Kotlin object implementing the () -> Unit function type with an empty invoke.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Singleton that ignores every call; there is only one instance.
 */
private object BankHomeScreenPreviewOnBonusInterestAnimationFinished : () -> Unit {
    override fun invoke() {}
}
