package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

/**
 * Lambda-like action for switch toggle callbacks.
 */
internal class AutomaticSavingsSwitchChanged(
    private val onClick: () -> Unit,
) : (Boolean) -> Unit {
    /**
     * The new checked value is ignored, so a toggle in either direction calls onClick.
     */
    override fun invoke(checked: Boolean) = onClick()
}
