/*
 * Renders one horizontal line made of three segments: the account name, an optional amount
 * segment, and a trailing text label. isEditable controls whether tapping the name reaches
 * onAccountClicked, and whether the name is underlined with an edit icon next to it. A zero amount
 * removes the amount segment completely. All spacing, colours and typography come from
 * ElectrumTheme. The two previews show the editable case with an amount and the read-only case
 * without one.
 */
package com.jalbenex.feature.topup.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The modifier parameter is applied only to the inner account segment, not to the outer Row.
 */
@Composable
fun AccountAmountComponent(
    modifier: Modifier = Modifier,
    accountName: String,
    amount: Float,
    isEditable: Boolean,
    onAccountClicked: () -> Unit,
    onAmountClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
    ) {
        // weight(1f, fill = false) lets the account segment shrink when space runs short, so the
        // amount and trailing label keep their width while the name ellipsizes on a single line.
        Row(
            modifier = modifier
                .weight(1f, fill = false)
                .align(Alignment.CenterVertically)
                .noRippleClickable {
                    // The tap is taken without a ripple even when not editable, but the callback
                    // fires only if isEditable is true.
                    if (isEditable) {
                        onAccountClicked()
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        ) {
            Text(
                text = accountName,
                color = ElectrumTheme.colors.text.primary,
                textDecoration = when {
                    // The underline marks the name as tappable and matches the edit icon shown
                    // below under the same condition.
                    !isEditable -> TextDecoration.None
                    else -> TextDecoration.Underline
                },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = ElectrumTheme.typography.body.regular,
            )
            if (isEditable) {
                Icon(
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    tint = ElectrumTheme.colors.text.primary,
                )
            }
        }
        // This is an exact float comparison, so 30f shows the segment and 0f hides it, while any
        // non-zero value, including a negative one, is shown.
        if (amount != 0f) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .noRippleClickable { onAmountClicked() },
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                Text(
                    text = stringResource(id = com.jalbenex.feature.topup.impl.R.string.top_up_account_amount_component_of),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.regular
                )
                // Formatting of the euro value is delegated entirely to MappingManager.formatEuro.
                Text(
                    text = MappingManager.formatEuro(amount),
                    color = ElectrumTheme.colors.text.primary,
                    textDecoration = TextDecoration.Underline,
                    style = ElectrumTheme.typography.body.regular
                )
                Icon(
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = ElectrumTheme.colors.text.primary,
                )
            }
        }

        // The trailing label is always shown, whatever the amount or editable state.
        Text(
            text = stringResource(id = com.jalbenex.feature.topup.impl.R.string.top_up_account_amount_component_by),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Composable
@Preview
private fun AccountAmountComponentWithAmountPreview() {
    // Editable with 30f, so both segments render, each underlined with an edit icon.
    AccountAmountComponent(
        accountName = "Solde Principal",
        amount = 30f,
        isEditable = true,
        onAccountClicked = {},
        onAmountClicked = {},
    )
}

@Composable
@Preview
private fun AccountAmountComponentWithoutAmountPreview() {
    // With 0f and not editable, only the plain name and the trailing label render.
    AccountAmountComponent(
        accountName = "Solde Principal",
        amount = 0f,
        isEditable = false,
        onAccountClicked = {},
        onAmountClicked = {},
    )
}
