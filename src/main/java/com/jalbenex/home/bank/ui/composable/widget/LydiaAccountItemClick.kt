package com.jalbenex.home.bank.ui.composable.widget

/**
 * Click handler for the account item.
 * Captures the onClick lambda and forwards to it.
 */
internal class LydiaAccountItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Forwards each call straight to onClick, adding no debouncing of its own.
     */
    override fun invoke() = onClick()
}
