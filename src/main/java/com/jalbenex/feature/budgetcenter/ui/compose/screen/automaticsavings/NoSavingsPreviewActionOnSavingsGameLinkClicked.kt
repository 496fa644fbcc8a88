/*
 * Private () -> Unit object, reachable only from this same file, with an empty body.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * No-op callback. Invoking it has no effect and holds no state.
 */
@Suppress("Detekt.RemoveRedundantQualifierName", "UnusedParameter")
private object NoSavingsPreviewActionOnSavingsGameLinkClicked : () -> Unit {
    override fun invoke() {}
}
