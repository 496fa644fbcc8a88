package com.jalbenex.home.bank.ui.composable.widget

/**
 * Click handler for social pot account item.
 * Captures the onClick lambda and forwards to it.
 */
internal class SocialPotAccountItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Invokes the captured onClick on every call; no debouncing happens here.
     */
    override fun invoke() = onClick()
}
