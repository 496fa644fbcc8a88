/*
 * Private, file-scoped () -> Unit object; calling it touches no state and always returns Unit.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * No-op callback. Keeps kotlin.Unit fully qualified, so Detekt's redundant-qualifier rule is
 * suppressed.
 */
@Suppress("Detekt.RemoveRedundantQualifierName", "UnusedParameter")
private object NoSavingsPreviewActionOnRecurringTransactionLinkClicked : () -> kotlin.Unit {
    override fun invoke() {}
}
