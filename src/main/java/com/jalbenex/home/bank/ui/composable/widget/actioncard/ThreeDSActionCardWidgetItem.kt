/*
 * Renders a highest-priority action card for a ThreeDS item, showing the merchant, the formatted
 * amount, a card name and the time left. The item's ThreeDS value is copied into local Compose
 * state, and a keyed effect counts that copy down once per second. Each decrement recomposes the
 * card with the new values. Both callbacks always receive the original item, never the
 * counted-down copy.
 */
package com.jalbenex.home.bank.ui.composable.widget.actioncard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem
import kotlinx.coroutines.delay

@Composable
fun ThreeDSActionCardWidgetItem(
    threeDSActionCardItem: ThreeDSActionCardItem,
    onActionCardClick: (ActionCardItem) -> Unit,
    onActionCardDismiss: (ActionCardItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded once from the item and then owned here, so later recompositions read the locally
    // decremented copy rather than the incoming item.
    val state = remember {
        mutableStateOf<ThreeDS>(threeDSActionCardItem.threeDS)
    }
    val timeLeftCardItem = state.value.contentCardTimeLeft
    // Counts the remaining time down once per second and dismisses the card when it runs out.
    LaunchedEffect(timeLeftCardItem) {
        // An item that arrives already expired, for example with 0, is dismissed at once without
        // waiting a second.
        if (state.value.contentCardTimeLeft <= 0L) {
            onActionCardDismiss(threeDSActionCardItem)
            return@LaunchedEffect
        }
        delay(1000L)
        while (true) {
            // Subtracts 1000 per one-second delay, so a value of 1500 becomes 500 and then -500,
            // which the check below dismisses.
            state.value = state.value.copy(
                contentCardTimeLeft = state.value.contentCardTimeLeft - 1000
            )
            // Uses <= rather than == so values that are not multiples of 1000 still end the
            // countdown.
            if (state.value.contentCardTimeLeft <= 0L) {
                onActionCardDismiss(threeDSActionCardItem)
                return@LaunchedEffect
            }
            delay(1000L)
        }
    }
    // Both strings are read from the current state, so the label is rebuilt on every tick; without
    // an attached card, the card name falls back to an empty string.
    ElectrumActionCard(
        modifier = modifier,
        title = state.value.merchantName,
        type = ElectrumActionCardType.Highest,
        description = stringResource(
            R.string.lydia_card_three_ds_action_card_description,
            BalanceFormat(
                balance = state.value.amount.toFloat(),
                currencyCode = state.value.currency
            ).formatBalance(),
            state.value.marqetaCard?.name ?: ""
        ),
        label = ElectrumActionCardLabelStatus(
            labelText = stringResource(
                R.string.lydia_card_three_ds_action_card_label,
                state.value.timeLeftMinutes,
                state.value.timeLeftSeconds
            ),
            labelType = ElectrumLabelType.Highlight
        ),
        onClickListener = {
            onActionCardClick(threeDSActionCardItem)
        },
        onCloseClick = {
            onActionCardDismiss(threeDSActionCardItem)
        },
    )
}

/**
 * Uses the first sample item from the preview provider, while the preview below uses the last.
 */
@Preview
@Composable
private fun ThreeDSActionCardWidgetItemPreview() {
    ElectrumTheme {
        ThreeDSActionCardWidgetItem(
            modifier = Modifier,
            threeDSActionCardItem = ThreeDSActionCardItemPreviewParameterProvider().values.first(),
            onActionCardClick = {},
            onActionCardDismiss = {}
        )
    }
}

@Preview
@Composable
private fun HomeThemeThreeDSActionCardWidgetItemPreview() {
    ElectrumTheme {
        ThreeDSActionCardWidgetItem(
            modifier = Modifier,
            threeDSActionCardItem = ThreeDSActionCardItemPreviewParameterProvider().values.last(),
            onActionCardClick = {},
            onActionCardDismiss = {}
        )
    }
}
