/*
 * Shows a bottom sheet for picking cards, with an all-cards switch above one switch per card.
 * HistoryCardsPicker passes the sheet state, the list body and the caller's content to
 * HistoryBottomSheet. HistoryCardsPickerContent draws the rows from the two lists it is given and
 * keeps no selection state of its own. Each toggle builds a new list of card ids and reports it
 * through onValueChanged, together with a flag saying whether every card is now selected. For a
 * switch to change, the caller must pass back an updated selectedLydiaCards.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.ElectrumDivider
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

/**
 * If the caller supplies no sheet state, the sheet opens already expanded. The picker body goes in
 * as the sheet's custom view, and content is handed on unchanged.
 */
@ExperimentalMaterialApi
@Composable
fun HistoryCardsPicker(
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    ),
    selectedLydiaCards: List<LydiaCardV2>,
    lydiaCards: List<LydiaCardV2>,
    onValueChanged: (List<String>, Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    HistoryBottomSheet(
        sheetState = state,
        customView = { HistoryCardsPickerContent(selectedLydiaCards, lydiaCards, onValueChanged) },
        content = content
    )
}

@Composable
internal fun HistoryCardsPickerContent(
    selectedLydiaCards: List<LydiaCardV2>,
    lydiaCards: List<LydiaCardV2>,
    onValueChanged: (List<String>, Boolean) -> Unit
) {
    // This compares only counts, not which cards are selected. For example, 3 selected of 3 turns
    // the switch on. Two empty lists also count as all selected.
    val isAllSelected = selectedLydiaCards.size == lydiaCards.size
    LazyColumn(modifier = Modifier) {
        item { Title(stringResource(R.string.history_adv_search_account_picker_title)) }

        item {
            ElectrumInteractiveLine(
                name = stringResource(R.string.history_adv_search_account_picker_all_cards),
                endStyle = EndLineStyle.Switch(isChecked = isAllSelected),
                isEnabled = true,
                isPadded = true,
                backgroundColor = Color.Transparent,
                onCheckedChange = {
                    val cards = if (it == true) lydiaCards.map { card -> card.id } else emptyList()
                    onValueChanged(cards, it == true)
                })
        }

        item { Title(stringResource(R.string.history_adv_search_account_picker_options)) }

        lydiaCards.forEachIndexed { index, lydiaCard ->

            item {
                ElectrumInteractiveLine(
                    name = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = ElectrumTheme.colors.text.primary)) {
                            append("${lydiaCard.name} ")
                        }
                        withStyle(style = SpanStyle(color = ElectrumTheme.colors.text.secondary)) {
                            append(lydiaCard.maskedPanSuffix)
                        }
                    },
                    endStyle = EndLineStyle.Switch(isChecked = selectedLydiaCards.contains(lydiaCard)),
                    isEnabled = true,
                    isPadded = true,
                    backgroundColor = Color.Transparent,
                    onCheckedChange = {
                        val newCards = selectedLydiaCards.toMutableList()
                        when (it) {
                            true -> newCards.add(lydiaCard)
                            // Removal drops the first card that equals lydiaCard, so this relies
                            // on the card type's equals, as contains does above.
                            false, null -> newCards.remove(lydiaCard)
                        }
                        onValueChanged(newCards.map { card -> card.id }, newCards.size == lydiaCards.size)
                    })
            }
            // A divider follows every card but the last; no index is skipped
            if (index < lydiaCards.size - 1 && !listOf<Int>().contains(index)) {
                item { ElectrumDivider(startPadding = 0.dp) }
            }
        }
    }
}

@Composable
private fun Title(text: String) {

    Text(
        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.m),
        text = text,
        style = ElectrumTheme.typography.headLine2,
        color = ElectrumTheme.colors.text.primary
    )
}

/**
 * Both lists are empty here, so only the titles and the all-cards switch appear. The switch shows
 * as checked because 0 equals 0.
 */
@Preview
@Composable
private fun HistoryAmountTypePickerPreview() {
    ElectrumTheme {
        HistoryCardsPickerContent(
            selectedLydiaCards = emptyList(),
            lydiaCards = emptyList(),
            onValueChanged = { _, _ -> }
        )
    }
}
