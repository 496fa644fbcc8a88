/*
 * Maps a tap on the card widget to navigation plus tracking: with no card it reports the cards
 * state, and otherwise it opens that virtual card.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState

private class ApplyCardAction(
    private val card: LydiaCardV2?,
    private val widgetProvider: LydiaCardWidgetProviderImpl,
    private val state: LydiaCardsWidgetState,
) : () -> Unit {
    override fun invoke() {
        // A null card sends the tap to onCardsState with the captured state; each branch logs its
        // own click event after navigating.
        if (card == null) {
            widgetProvider.onCardsState(state)
            widgetProvider.bankHomeTracker.trackCardsStateClick()
        } else {
            widgetProvider.openVirtualCard(card)
            widgetProvider.bankHomeTracker.trackVirtualCardClick()
        }
    }
}
