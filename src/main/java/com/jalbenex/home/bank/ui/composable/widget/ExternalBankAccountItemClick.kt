package com.jalbenex.home.bank.ui.composable.widget

/**
 * Click handler for external bank account item.
 * Captures the onClick lambda and forwards to it.
 */
internal class ExternalBankAccountItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Calls the captured lambda on every invocation, with no debouncing.
     */
    override fun invoke() = onClick()
}
