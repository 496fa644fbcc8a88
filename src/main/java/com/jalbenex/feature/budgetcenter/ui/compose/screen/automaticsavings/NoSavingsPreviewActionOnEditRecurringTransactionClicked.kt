/*
 * Private, file-scoped (String?) -> Unit object; the argument is never read, so any call leaves
 * all state unchanged.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * No-op callback taking a nullable String. Any value, including null, is ignored.
 */
@Suppress("Detekt.RemoveRedundantQualifierName", "UnusedParameter")
private object NoSavingsPreviewActionOnEditRecurringTransactionClicked : (String?) -> kotlin.Unit {
    override fun invoke(value: String?) {}
}
