/*
 * Shows a tappable home-widget card about the largest debit, with a one-line bold title above a
 * one-line description built from an amount and a name. Taps go through debounceClickable to the
 * caller's callback. The Double amount is turned into a two-decimal string and passed through
 * dotToComma before it is substituted into the description string resource.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer
import kotlin.math.abs

@Composable
internal fun TopDebit(
    modifier: Modifier = Modifier,
    amount: Double,
    name: String,
    onTopDebitSectionClicked: () -> Unit
) {
    // The full-width and debounced-click modifiers are chained onto the caller's modifier, so the
    // whole card is the tap target; the shadow uses the transparent background color.
    BankHomeWidgetContainer(
        modifier.fillMaxWidth().debounceClickable(onClick = { onTopDebitSectionClicked() }),
        backgroundColor = ElectrumTheme.colors.background.neutral.z0,
        shadowColor = ElectrumTheme.colors.background.transparent,
    ) {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
        ) {

            Text(
                text = stringResource(R.string.budget_center_expenses_report_top_debit_title),
                maxLines = 1,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.bold,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = stringResource(
                    R.string.budget_center_expenses_report_top_debit_description,
                    "%.2f".format(abs(amount)).dotToComma(),
                    name
                ),
                maxLines = 1,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
@Preview
internal fun TopDebitPreview() {
    // The trailing empty lambda is the click callback, so tapping the preview does nothing.
    TopDebit(amount = 19.99, name = "Netflix") {}
}
