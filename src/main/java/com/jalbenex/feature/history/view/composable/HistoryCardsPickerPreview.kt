/*
 * Renders HistoryCardsPicker with an empty list of available cards but the helper's cards as the
 * selection, a change callback that ignores both arguments, and the shared empty content.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.view.helper.cards
import kotlin.collections.emptyList

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun previewHistoryCardsPicker() {
    HistoryCardsPicker(
        lydiaCards = emptyList(),
        selectedLydiaCards = cards,
        onValueChanged = { _, _ -> },
        content = cardsPickerEmptyContent,
    )
}
