package com.jalbenex.home.bank.ui.composable.widget

/**
 * Click handler for savings account item.
 * Captures the onClick lambda and forwards to it.
 */
internal class SavingsAccountItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Delegates each invocation to the captured onClick, with no extra handling.
     */
    override fun invoke() = onClick()
}
