/*
 * Draws one row of the my-loans list from a MyLoanItemUiState: an emoji and title line, a
 * secondary line with amount and creation date, and a trailing arrow or resume label. The title
 * prefers the loan label and drops back to a default string with the formatted amount, and tapping
 * anywhere on the row calls onLoanClicked.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.extension.getStringResourceOrFallback
import com.jalbenex.core.extension.printShortDate
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.myloans.impl.R

@Composable
internal fun LoanItem(
    state: MyLoanItemUiState,
    onLoanClicked: () -> Unit
) {
    val context = LocalContext.current
    // The default title formats state.defaultTitleResId with the currency-formatted loan amount.
    // It is also the fallback passed to the lookup when the label is null or blank, and the
    // trailing elvis covers a null result.
    val defaultTitle = stringResource(
        state.defaultTitleResId,
        MappingManager.formatWithCurrency(state.loanAmount)
    )
    // Falls back to the default title when the label cannot be resolved
    val title = context.getStringResourceOrFallback(
        state.loanLabel,
        state.loanLabel?.takeIf { it.isNotBlank() } ?: defaultTitle,
        MappingManager.formatWithCurrency(state.loanAmount)
    ) ?: defaultTitle

    // Only the EXPRESS delivery option gets the flying-money emoji; every other value gets the
    // money bag.
    val displayEmoji: String = if (state.loanDeliveryOption == InstantLoanDeliveryOption.EXPRESS) "💸" else "💰"

    // Pending loans get the highlight background and others the neutral one; SpaceBetween pushes
    // the trailing Box to the row's end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (state.isLoanPending) ElectrumTheme.colors.background.highlight.z1
                else ElectrumTheme.colors.background.neutral.z0
            )
            .clickable { onLoanClicked() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No end padding here, because the trailing Box supplies it.
        Column(
            modifier = Modifier.padding(
                start = ElectrumTheme.spacers.xs,
                top = ElectrumTheme.spacers.xs,
                bottom = ElectrumTheme.spacers.xs
            )
        ) {
            Text(text = "$displayEmoji $title")
            Spacer(Modifier.size(ElectrumTheme.spacers.xs))

            // The subtitle resource receives two format arguments in this order: the formatted
            // amount, then the creation date in short form.
            val endText = stringResource(
                id = state.loanSubtitle,
                MappingManager.formatWithCurrency(state.loanAmount),
                state.loanCreationDate.toLocalDateTime().printShortDate()
            )
            Text(
                style = ElectrumTheme.typography.body.regular,
                text = endText,
                color = ElectrumTheme.colors.text.secondary
            )
        }

        Box(
            modifier = Modifier.padding(end = ElectrumTheme.spacers.xs)
        ) {
            // WAITING_FOR_DOCUMENTS shows the resume label in place of the arrow; any other status
            // shows the arrow.
            if (state.creditLineStatus == CreditLineEligibilityStatus.WAITING_FOR_DOCUMENTS) {
                Text(
                    style = ElectrumTheme.typography.small.bold,
                    text = stringResource(id = R.string.my_loans_resume_pending),
                    color = ElectrumTheme.colors.text.primary
                )
            } else {
                // The icon is decorative, with no content description, since the click belongs to
                // the whole row.
                Icon(
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_arrow_orientation_right_size_normal),
                    contentDescription = null,
                    tint = ElectrumTheme.colors.text.primary
                )
            }
        }
    }
}
