package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.view.helper.cards
import kotlin.collections.emptyList

@Composable
fun previewHistoryCardsPicker() {
    // No cards are available but the helper's cards are selected; the selection callback ignores
    // both arguments.
    HistoryCardsPicker(
        availableCards = emptyList(),
        selectedCards = cards,
        onCardSelected = { _, _ -> },
        emptyContent = cardsPickerEmptyContent,
    )
}
