/*
 * Renders FiltersCardsSection with three contacts and three selected cards, and removing a card
 * does nothing.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

@Composable
fun FiltersCardsSectionPreview() {
    FiltersCardsSection(
        contactsCount = 3,
        selectedCardsCount = 3,
        differentialTransactionOnCardRemove = {},
    )
}
