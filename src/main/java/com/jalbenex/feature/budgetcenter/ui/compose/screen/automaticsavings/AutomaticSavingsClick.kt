package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * Lambda-like action for callout click callbacks.
 */
internal class AutomaticSavingsClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Forwards straight to onClick and does nothing else.
     */
    override fun invoke() = onClick()
}
