/*
 * Handles the ephemeral tap by dispatching the captured widget state to the provider, then logging
 * the ephemeral click.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState

private class RefreshWidgetAction(
    private val widgetProvider: LydiaCardWidgetProviderImpl,
    private val state: LydiaCardsWidgetState,
) : () -> Unit {
    override fun invoke() {
        widgetProvider.dispatchEphemeralClick(state)
        widgetProvider.bankHomeTracker.trackEphemeralClick()
    }
}
