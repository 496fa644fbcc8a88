/*
 * Click handler that opens the all-cards screen from the widget's activity with no type filter,
 * tagged as opened from homepage card access, and then records the card-access click with the home
 * tracker.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason

internal class OpenCardListAction(
    private val impl: LydiaCardWidgetProviderImpl
) : () -> Unit {
    override fun invoke() {
        impl.cardNavigator.navigateToAllCards(
            impl.baseActivity,
            CardsActivityParams(
                cardTypeFilter = CardsTypeFilters.ALL,
                cardListOpenedReason = CardListOpenedReason.HOMEPAGE_CARD_ACCESS,
            )
        )
        impl.bankHomeTracker.trackCardAccessClicked()
    }
}
