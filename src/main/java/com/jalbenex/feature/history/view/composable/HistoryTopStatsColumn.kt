/*
 * Renders the history screen's top-statistics block: an optional top-transaction callout above an
 * optional numbered list of top merchants. HistoryTopStatsColumn picks which callouts appear from
 * the nullable fields of HistoryTopStatsView. Each callout builds its title and description from
 * string resources and hands both to one shared renderer. That renderer draws either an
 * ElectrumCallout or, when isHighlight is true, a bordered column with a gradient, so the one flag
 * passed down from the column switches the look of every callout at once.
 */
package com.jalbenex.feature.history.view.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.pluralStringResource
import com.jalbenex.designsystem.core.gradientBackground
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryTopStatsView
import com.jalbenex.feature.history.model.HistoryTopStatsView.HistoryTopMerchantView
import com.jalbenex.feature.history.model.HistoryTopStatsView.HistoryTopTransactionView

/**
 * Shared renderer for both callouts; callers pass already-formatted annotated strings, so this
 * function only chooses the visual treatment.
 */
@Composable
private fun BaseHistoryTopMerchantOrTransactionCallout(
    modifier: Modifier,
    title: ElectrumAnnotatedString,
    description: ElectrumAnnotatedString,
    isHighlight: Boolean = false,
) {
    // With isHighlight false the design-system callout is used with the Highlight type and Stacked
    // shape; with isHighlight true a hand-built bordered column replaces it.
    when {
        // Title, description, alignment and the caller's modifier are handed straight to
        // ElectrumCallout, which does its own layout.
        !isHighlight ->
            ElectrumCallout(
                title = title,
                annotatedDescription = description,
                type = ElectrumCalloutType.Highlight,
                shape = ElectrumCalloutShape.Stacked,
                horizontalAlignment = Alignment.Start,
                textAlign = TextAlign.Start,
                modifier = modifier,
            )
        else ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .border(
                        width = 2.dp,
                        color = ElectrumTheme.colors.background.highlight.z0,
                        shape = ElectrumTheme.radius.mShape,
                    )
                    .clip(ElectrumTheme.radius.mShape)
                    .gradientBackground(
                        listOf(
                            ElectrumTheme.colors.background.neutral.z1,
                            ElectrumTheme.colors.background.highlight.z0,
                        ),
                        0f,
                    )
                    .fillMaxWidth(),
            ) {
                // Padded on all sides by the small spacer, so its bottom padding is the only gap
                // between title and description.
                Text(
                    text = title.annotatedString,
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.bold,
                    modifier = Modifier.padding(ElectrumTheme.spacers.s),
                )
                // Gets horizontal and bottom padding but no top padding, relying on the title's
                // bottom padding for separation.
                Text(
                    text = description.annotatedString,
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.body.regular,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.s)
                        .padding(bottom = ElectrumTheme.spacers.s),
                )
            }
    }
}

/**
 * Builds one description string listing every merchant, one per line. The title falls back to the
 * default merchants title when none is given.
 */
@Composable
private fun HistoryTopMerchantsCallout(
    modifier: Modifier = Modifier,
    list: List<HistoryTopMerchantView> = emptyList(),
    @StringRes title: Int? = null,
    isHighlight: Boolean = false,
) {
    val titleDescription = buildAnnotatedString {
        // Items are numbered from 1, and the first prefix carries two spaces after the dot while
        // later ones carry one; for a three-item list the prefixes are "1.  ", "2. " and "3. ".
        list.forEachIndexed { index, item ->
            val number = if (index == 0) "1.  " else "${index.plus(1)}. "
            // The plural form is chosen by numberOfTransactions, which is also passed as a format
            // argument after the merchant name; the preview uses counts 7, 1 and 0.
            val itemDescription = pluralStringResource(
                R.plurals.history_top_merchants_callout_description,
                item.numberOfTransactions,
                item.merchantName,
                item.numberOfTransactions,
            )
            append(number)
            append(itemDescription)
            // A newline is added after every item except the last, so the description has no
            // trailing blank line; an empty list yields an empty description.
            if (index != list.size.minus(1)) {
                append("\n")
            }
        }
    }.toElectrumAnnotatedString()
    // A null title selects the default merchants title resource.
    val titleTitle =
        stringResource(title ?: R.string.history_top_merchants_callout_title).toElectrumAnnotatedString()
    BaseHistoryTopMerchantOrTransactionCallout(title = titleTitle, description = titleDescription, modifier = modifier, isHighlight = isHighlight)
}

/**
 * Preview with three merchants, showing the numbering and the plural forms.
 */
@Preview
@Composable
private fun HistoryTopMerchantsCalloutPreview() {
    HistoryTopMerchantsCallout(
        list = listOf(
            HistoryTopMerchantView("AirBnB", 7),
            HistoryTopMerchantView("Ikea", 1),
            HistoryTopMerchantView("Starbucks", 0),
        )
    )
}

/**
 * Stacks the transaction callout above the merchants callout at full width; either or both may be
 * absent, leaving an empty column.
 */
@Composable
internal fun HistoryTopStatsColumn(
    modifier: Modifier = Modifier,
    historyTopStatsView: HistoryTopStatsView,
    @StringRes titleRes: Int? = null,
    @StringRes merchantsTitleRes: Int? = null,
    isHighlight: Boolean = false,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier.fillMaxWidth(),
) {
    // Shown only when a top transaction exists; titleRes applies to this callout alone, and its
    // bottom spacer separates it from the merchants list.
    historyTopStatsView.topTransaction?.let { topTransaction ->
        HistoryTopTransactionCallout(
            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
            view = topTransaction,
            title = titleRes,
            isHighlight = isHighlight,
        )
    }
    // Copied into a local so the null-or-empty check and the call below use the same value.
    val topMerchant = historyTopStatsView.topMerchants
    // Null and empty lists both skip the merchants callout, so its description is never built from
    // an empty list here.
    if (!topMerchant.isNullOrEmpty()) {
        // Gets a fresh Modifier rather than the column's modifier; merchantsTitleRes sets its
        // title and isHighlight is the same flag the transaction callout receives.
        HistoryTopMerchantsCallout(
            modifier = Modifier,
            list = topMerchant,
            title = merchantsTitleRes,
            isHighlight = isHighlight,
        )
    }
}

/**
 * Preview of the full column in the default, non-highlighted style.
 */
@Preview
@Composable
private fun HistoryTopStatsPreview() {
    val topMerchants = listOf(
        HistoryTopMerchantView(
            "AirBnB",
            7,
        ),
        HistoryTopMerchantView(
            "Ikea",
            1,
        ),
        HistoryTopMerchantView(
            "Starbucks",
            0,
        ),
    )
    // The amount is a preformatted string that is inserted into the description as is.
    HistoryTopStatsColumn(
        historyTopStatsView = HistoryTopStatsView(
            topTransaction = HistoryTopTransactionView(
                merchantName = "AirBnB",
                amount = "- 2 876 ",
            ),
            topMerchants = topMerchants,
        )
    )
}

/**
 * Preview of the same data with isHighlight set, showing the bordered gradient variant.
 */
@Preview
@Composable
private fun HistoryTopStatsPreviewCustomBackground() {
    val topMerchants = listOf(
        HistoryTopMerchantView(
            "AirBnB",
            7,
        ),
        HistoryTopMerchantView(
            "Ikea",
            1,
        ),
        HistoryTopMerchantView(
            "Starbucks",
            0,
        ),
    )
    // isHighlight true makes both callouts use the custom column instead of ElectrumCallout.
    HistoryTopStatsColumn(
        historyTopStatsView = HistoryTopStatsView(
            topTransaction = HistoryTopTransactionView(
                merchantName = "AirBnB",
                amount = "- 2 876 ",
            ),
            topMerchants = topMerchants,
        ),
        isHighlight = true,
    )
}

/**
 * Builds the single-transaction callout; the description is one formatted string, so no list
 * handling is needed.
 */
@Composable
private fun HistoryTopTransactionCallout(
    modifier: Modifier = Modifier,
    view: HistoryTopTransactionView,
    @StringRes title: Int? = null,
    isHighlight: Boolean = false,
) {
    // A null title selects the default top-transaction title resource.
    val titleTitle =
        stringResource(title ?: R.string.history_top_transaction_callout_title).toElectrumAnnotatedString()
    // The merchant name and the amount string are the format arguments, in that order.
    val titleDescription = stringResource(
        R.string.history_top_transaction_callout_description,
        view.merchantName,
        view.amount,
    ).toElectrumAnnotatedString()
    BaseHistoryTopMerchantOrTransactionCallout(title = titleTitle, description = titleDescription, modifier = modifier, isHighlight = isHighlight)
}

/**
 * Preview of the transaction callout alone with its default title.
 */
@Preview
@Composable
private fun HistoryTopTransactionCalloutPreview() {
    HistoryTopTransactionCallout(
        view = HistoryTopTransactionView(
            merchantName = "AirBnB",
            amount = "- 2 876 ",
        )
    )
}
