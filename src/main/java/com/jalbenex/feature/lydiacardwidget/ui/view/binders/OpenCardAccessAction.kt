/*
 * Handles the card access call to action: it logs the click through the widget tracker, then
 * starts the physical card flow from the current plan.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import app.strings.NativeHelper
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState

private class OpenCardAccessAction(
    private val widgetProvider: LydiaCardWidgetProviderImpl,
    private val state: LydiaCardsWidgetState,
) : () -> Unit {
    override fun invoke() {
        widgetProvider.widgetTracker.trackCtaClicked(NativeHelper.get(23523))
        // Only a Loaded state carries skipCardCustomization; any other state falls back to false.
        widgetProvider.physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
            activity = widgetProvider.baseActivity,
            reason = "homepage_card_access",
            skipCardCustomization = (state as? LydiaCardsWidgetState.Loaded)?.skipCardCustomization ?: false,
        )
    }
}
