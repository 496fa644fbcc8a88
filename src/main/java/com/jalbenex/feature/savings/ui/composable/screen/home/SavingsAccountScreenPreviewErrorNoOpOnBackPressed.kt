/*
 * Every caller gets this same () -> Unit object, one stable reference rather than a fresh lambda.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

/**
 * A Kotlin object, so one shared instance; calling it does nothing.
 */
internal object SavingsAccountScreenPreviewErrorNoOpOnBackPressed : () -> Unit {
    override fun invoke() { /* No-op for previews */ }
}
