package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

/**
 * A composable that displays the cards filter section of the history search. It shows a
 * summary of the number of selected cards and notifies when the user clicks on it.
 * The section is highlighted when the selection differs from the default one.
 *
 * @param modifier Modifier for the composable.
 * @param selectedCardsCount The number of currently selected cards.
 * @param defaultCardsCount The default number of cards.
 * @param onSelectedCardsClicked Callback that is invoked when the user clicks on the cards section.
 */
@Composable
public fun HistoryFiltersCardsSection(
    modifier: Modifier = Modifier,
    selectedCardsCount: Int,
    defaultCardsCount: Int,
    onSelectedCardsClicked: () -> Unit,
) {
    // The card starts expanded. rememberSaveable keeps the user's collapse or expand choice across
    // configuration changes.
    val isExpanded = rememberSaveable { mutableStateOf(true) }
    ElectrumExpandableCard(
        modifier = modifier,
        title = stringResource(R.string.history_adv_search_advanced_filters_cards_title),
        state = isExpanded,
        type = if (defaultCardsCount != selectedCardsCount) {
            // Any difference from the default highlights the card, whether fewer or more cards are
            // selected. For example, default 3 with 2 selected is highlighted, and 3 with 3 is
            // not.
            ElectrumExpandableCardType.Highlighted
        } else {
            ElectrumExpandableCardType.None
        },
        content = {
            CardSection(selectedCardsCount, onSelectedCardsClicked)
        },
    )
}

@Composable
private fun CardSection(selectedCardsCount: Int, onClick: () -> Unit) {
    // Padding comes before noRippleClickable, so the top and end spacing is not part of the click
    // target. Only the card's own area calls onClick, with no ripple.
    Card(
        modifier = Modifier
            .padding(
                top = ElectrumTheme.spacers.s,
                end = ElectrumTheme.spacers.m,
            ).noRippleClickable { onClick() },
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s,
                ),
                text = stringResource(R.string.history_adv_search_advanced_filters_cards_selector, selectedCardsCount),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular,
            )
            Icon(
                modifier = Modifier.padding(end = ElectrumTheme.spacers.s),
                painter = painterResource(com.jalbenex.core.R.drawable.ic_edit),
                contentDescription = null,
                tint = ElectrumTheme.colors.text.primary,
            )
        }
    }
}

@Composable
@Preview
private fun FiltersCardsSectionPreview() {
    ElectrumTheme {
        // Previews only the inner card, with one selected card and a no-op click.
        CardSection(1, {})
    }
}
