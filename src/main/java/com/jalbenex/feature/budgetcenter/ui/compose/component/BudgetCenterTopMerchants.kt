/*
 * Renders a tappable card with a title and one ranked text row per merchant, plus a preview fed
 * with three sample pairs. TopMerchants places the title and rows inside BankHomeWidgetContainer,
 * and taps anywhere on the card go to the supplied callback. The order of the incoming list alone
 * sets the rank shown; nothing here sorts, filters or caps the entries.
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

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

import kotlin.Pair

/**
 * Callers must pass merchants already in ranked order. An empty list leaves only the title inside
 * the card.
 */
@Composable
public fun TopMerchants(
    modifier: Modifier = Modifier,
    merchants: List<Pair<String, Int>>,
    onTopMerchantsSectionClicked: () -> Unit,
) {
    // The caller's modifier comes first in the chain, then fillMaxWidth and the ripple-free click.
    // Because the click sits on the container, taps on the title or any row also fire
    // onTopMerchantsSectionClicked.
    BankHomeWidgetContainer(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onTopMerchantsSectionClicked),
        backgroundColor = ElectrumTheme
            .colors
            .background
            .neutral
            .z0,
        borderColor = ElectrumTheme.colors.background.neutral.z2,
    ) {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        ) {
            // Long titles and merchant names are cut to one line with an ellipsis rather than
            // wrapping, so each row keeps one line of height.
            Text(
                text = stringResource(R.string.budget_center_expenses_report_top_merchant_title),
                color = ElectrumTheme
                    .colors
                    .text
                    .primary,
                style = ElectrumTheme.typography.body.semiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Rows use the smaller xs gap, so they sit closer together than the m gap between the
            // title and the list.
            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // Each row shows the 1-based rank, the merchant name and its count, all passed as strings.
                merchants.forEachIndexed { index, (merchantName, amount) ->
                    Text(
                        text = stringResource(
                            R.string.budget_center_expenses_report_top_merchant_description,
                            (index + 1).toString(),
                            merchantName,
                            amount.toString(),
                        ),
                        color = ElectrumTheme
                            .colors
                            .text
                            .primary,
                        style = ElectrumTheme.typography.body.regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
public fun TopMerchantsPreview() {
    // For example, the third sample pair sits at index 2, so it renders with rank "3" and count
    // "1".
    TopMerchants(
        merchants = listOf("Amazon" to 4, "Spotify" to 3, "Netflix" to 1),
        onTopMerchantsSectionClicked = {},
    )
}
