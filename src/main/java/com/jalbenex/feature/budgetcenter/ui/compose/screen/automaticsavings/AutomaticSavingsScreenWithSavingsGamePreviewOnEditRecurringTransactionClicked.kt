/*
 * Fits any (String?) -> Unit parameter; the value, null or text, is ignored on every call.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * Takes any string or null and always ignores it, returning Unit.
 */
internal object AutomaticSavingsScreenWithSavingsGamePreviewOnEditRecurringTransactionClicked : (String?) -> Unit {
    override operator fun invoke(value: String?) {
        // No-op.
    }
}
