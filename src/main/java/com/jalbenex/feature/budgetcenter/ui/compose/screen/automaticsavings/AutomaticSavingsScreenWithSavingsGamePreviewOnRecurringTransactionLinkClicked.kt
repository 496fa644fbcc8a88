/*
 * Is a () -> Unit object, and repeated calls leave every state exactly as it was.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * Single shared instance of a zero-argument callback whose call does nothing.
 */
internal object AutomaticSavingsScreenWithSavingsGamePreviewOnRecurringTransactionLinkClicked : () -> Unit {
    override operator fun invoke() {
        // No-op.
    }
}
