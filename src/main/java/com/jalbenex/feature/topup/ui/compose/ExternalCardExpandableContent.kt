/*
 * Renders the external card section of a top-up screen in one of two states, chosen by
 * ExternalCardExpandableContent from the card list it receives. A null list renders nothing, an
 * empty list shows a prompt with an add-card button, and any other list shows one radio row per
 * card plus a single action button. Each card, whether CreditCard or CreditCardV2, is reduced to a
 * Triple of id, display name and masked last digits, so ExternalCardItem only deals with plain
 * strings. No selection state is held here: a row counts as selected when its id equals
 * creditCardIdToUse in the passed UI state, and taps only report the id upward through
 * onExternalCardSelected.
 */
package com.jalbenex.feature.topup.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonAnimationType
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

import kotlin.Triple

/**
 * Lays out a description, the card rows and one button; an item of any other type still produces a
 * row, built from three empty strings.
 */
@Composable
private fun CreditCardContent(
    modifier: Modifier = Modifier,
    items: List<Any>,
    amount: Float,
    creditCardUiState: BankTopUpViewModel.CreditCardUiState,
    onChooseAmount: () -> Unit,
    onTopUp: () -> Unit,
    onExternalCardSelected: (String) -> Unit
) {
    Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.top_up_external_card_section_description),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.Start
        ) {
            // CreditCard has a nullable id and card number, so missing values become empty
            // strings; only the last four characters go to maskHalf, e.g. "1234567812345678"
            // passes "5678", while a number shorter than four characters is passed whole.
            items.forEach { item ->
                // id, display name and masked last digits of the card
                val itemData = when (item) {
                    is CreditCard -> Triple(
                        item.id.orEmpty(),
                        item.displayName,
                        item.cardNumber?.takeLast(4)?.let { StringUtil.maskHalf(it) } ?: ""
                    )
                    is CreditCardV2 -> Triple(
                        item.id,
                        item.displayName,
                        StringUtil.maskHalf(item.lastFour)
                    )
                    else -> Triple("", "", "")
                }

                // Selection is recomputed for each row from the state, so if two cards share an
                // id, both rows show as selected.
                ExternalCardItem(
                    selected = itemData.first == creditCardUiState.creditCardIdToUse,
                    item = itemData,
                    onSelected = onExternalCardSelected
                )
            }
        }
        // Exact float comparison: only 0f shows the choose-amount button, and any other value,
        // including a negative one, shows the top-up button.
        if (amount == 0f) {
            ElectrumButton(
                text = stringResource(R.string.top_up_external_card_section_amount_action_button),
                onClick = onChooseAmount
            )
        } else {
            // Label and animation flag come from the state; when they are null, the button gets an
            // empty label and a false animation flag.
            ElectrumButton(
                text = creditCardUiState.creditCardTopUpButtonText ?: "",
                animationType = ElectrumButtonAnimationType.OnDemand(creditCardUiState.isCreditCardTopUpButtonAnimated ?: false),
                onClick = onTopUp
            )
        }
    }
}

/**
 * Shown only for a non-null, empty list; the modifier affects nothing here but the column's top
 * padding.
 */
@Composable
private fun EmptyExternalCardState(
    modifier: Modifier = Modifier,
    onAddExternalCard: () -> Unit
) {
    Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.top_up_external_card_section_empty_state_description),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
        ElectrumButton(
            text = stringResource(R.string.top_up_external_card_section_empty_state_action_button),
            onClick = onAddExternalCard
        )
    }
}

@Composable
fun ExternalCardExpandableContent(
    modifier: Modifier = Modifier,
    amountValue: Float = 0f,
    items: List<Any>?,
    creditCardUiState: BankTopUpViewModel.CreditCardUiState,
    onChooseAmount: () -> Unit,
    onTopUp: () -> Unit,
    onAddExternalCard: () -> Unit,
    onExternalCardSelected: (String) -> Unit
) {
    // A null list skips both branches, so the section draws nothing at all.
    items?.let {
        when {
            items.isEmpty() -> {
                EmptyExternalCardState(
                    onAddExternalCard = onAddExternalCard
                )
            }
            else -> {
                CreditCardContent(
                    modifier = modifier,
                    items = items.toList(),
                    amount = amountValue,
                    creditCardUiState = creditCardUiState,
                    onChooseAmount = onChooseAmount,
                    onTopUp = onTopUp,
                    onExternalCardSelected = onExternalCardSelected
                )
            }
        }
    }
}

@Composable
@Preview
private fun ExternalCardExpandableContentPreview() {
    ElectrumTheme {
        ExternalCardExpandableContent(
            amountValue = 0f,
            items = null,
            creditCardUiState = BankTopUpViewModel.CreditCardUiState(),
            onChooseAmount = {},
            onTopUp = {},
            onAddExternalCard = {},
            onExternalCardSelected = {}
        )
    }
}

/**
 * Draws one card row: a radio button, the name cut to a single line with an ellipsis, then the
 * masked digits.
 */
@Composable
private fun ExternalCardItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    item: Triple<String, String, String>,
    onSelected: (String) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Clicking does not toggle the button itself; it reports the row's id, and the new look
        // only appears once the caller passes a changed selected value.
        ElectrumRadioButton(
            isSelected = selected,
            onClick = { onSelected.invoke(item.first) }
        )
        // weight with fill = false lets a long name shrink and ellipsize so the digits stay
        // visible, without stretching a short name across the row.
        Text(
            modifier = modifier
                .padding(start = ElectrumTheme.spacers.xs)
                .weight(1f, fill = false),
            text = item.second,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.semiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            modifier = modifier.padding(start = ElectrumTheme.spacers.m),
            text = item.third,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.semiBold
        )
    }
}
