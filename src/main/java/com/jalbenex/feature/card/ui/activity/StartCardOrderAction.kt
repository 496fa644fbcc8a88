/*
 * Callback that starts the card order flow from the card list's empty state, with the empty-state
 * reason for tracking.
 */
package com.jalbenex.feature.card.ui.activity

import com.jalbenex.feature.card.domain.model.CardsEmptyState
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason
import com.jalbenex.feature.home.cards.view.CardsFragment

private class StartCardOrderAction(
    private val activity: CardsActivity,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        // The item is cast to CardsEmptyState.Physical to read skipCardCustomization, so it must
        // be that type or the cast throws.
        activity.navigators.cardNavigator.startCardOrder(
            activity,
            CardsFragment.LydiaCardEmptyState(),
            reason = CardOrderStartReason.CARD_ORDER_START_REASON_CARD_LIST_EMPTY_STATE,
            skipCardCustomization = (item as CardsEmptyState.Physical).skipCardCustomization,
        )
    }
}
