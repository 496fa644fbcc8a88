/*
 * Renders the rows and the not-kyc screen of the limit screen with Compose. LimitListItem reads
 * `values.type`, finds the matching entry in the `limits` or `cards` list, and passes it to one of
 * three row composables. Each of those rows builds a subtitle: a brand-coloured "unused" text when
 * nothing has been used, otherwise the item's own description. NotKycScreen shows the title,
 * description and button text taken from a not-kyc UI state, a circle graphic and a callout with
 * fixed text. Two previews render that screen, one for each not-kyc state.
 */
package com.jalbenex.feature.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.ui.model.LimitViewItem
import com.jalbenex.feature.ui.values.LimitItemType
import com.jalbenex.feature.ui.values.LimitItemValues
import com.jalbenex.feature.ui.viewmodel.LimitActivityViewModel
import com.jalbenex.feature.ui.views.LimitCircleComponentNotKyc

/**
 * A composable function that displays an interactive line with a limit item.
 * @param values The limit item values.
 * @param item The limit view item.
 * @param onItemClicked The callback for when the item is clicked.
 */
@Composable
fun InteractiveLineWithLimit(
    values: LimitItemValues,
    item: LimitViewItem,
    onItemClicked: (LimitItemValues) -> Unit,
) {
    // The context is needed both to format the string resource and to look up the brand primary
    // colour used to style it.
    val context = LocalContext.current
    // When usage is zero, the subtitle becomes `unusedText` filled with the item's formatted
    // value. If `unusedText` is null, the subtitle is null and does not fall back to
    // `getSubtitle`.
    val subtitle = if (item.isUsageZero) {
        values.unusedText?.let {
            context.getString(it, item.formatValue())
                .buildStyledText(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary),
                )
        }
    } else {
        // Once any amount has been used, the item builds its own subtitle from the context.
        item.getSubtitle(context)
    }
    // The row is drawn the same way whether or not it is clickable. Only the end decoration and
    // the click handling depend on `isClickable`.
    electrumInteractiveLine(
        title = stringResource(id = values.title),
        subtitle = subtitle,
        endLineStyle = if (values.isClickable) {
            EndLineStyle.Arrow
        } else {
            EndLineStyle.None
        },
        onClick = {
            if (values.isClickable) {
                // The check is repeated inside the lambda. A non-clickable row still receives an
                // onClick, but taps on it never reach `onItemClicked`.
                onItemClicked(values)
            }
        },
    )
}

/**
 * A composable function that displays an interactive line with a limit card item.
 * @param values The limit item values.
 * @param item The limit card view item.
 * @param onItemClicked The callback for when the item is clicked.
 */
@Composable
fun InteractiveLineWithLimitCard(
    values: LimitItemValues,
    item: LydiaCardV2LimitViewItem,
    onItemClicked: (LimitItemValues) -> Unit,
) {
    val context = LocalContext.current
    // This follows the same pattern for a card limit. The unused state comes from `isUnused()`,
    // and the format argument is `getMaxAmount()` instead of a formatted usage value.
    val subtitle = if (item.isUnused()) {
        values.unusedText?.let {
            context.getString(it, item.getMaxAmount())
                .buildStyledText(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary),
                )
        }
    } else {
        item.buildDescription(context)
    }
    // Card rows always show an arrow and always forward the click, whatever `values.isClickable`
    // holds.
    electrumInteractiveLine(
        title = stringResource(id = values.title),
        subtitle = subtitle,
        endLineStyle = EndLineStyle.Arrow,
        onClick = {
            onItemClicked(values)
        },
    )
}

/**
 * A composable function that displays an interactive line for withdrawal limits, showing both sum and count.
 * @param values The limit item values.
 * @param limitSum The view item representing the withdrawal sum limit.
 * @param limitCount The view item representing the withdrawal count limit.
 * @param onItemClicked The callback for when the item is clicked.
 */
@Composable
fun InteractiveLineWithdrawalLimit(
    values: LimitItemValues,
    limitSum: LimitViewItem,
    limitCount: LimitViewItem,
    onItemClicked: (LimitItemValues) -> Unit,
) {
    val context = LocalContext.current
    // The combined "unused" text appears only when both the sum and the count are zero. If either
    // has been used, the row shows the line-by-line breakdown below.
    val subtitle = if (limitCount.isUsageZero && limitSum.isUsageZero) {
        // The resource receives two format arguments in this order: the sum's `displayValue`, then
        // the count's `displayValue`.
        values.unusedText?.let { resId ->
            stringResource(
                resId,
                limitSum.displayValue,
                limitCount.displayValue,
            )
                .buildStyledText(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary),
                )
        }
    } else {
        // The subtitle is laid out as the sum line, a newline, the count line, and then an
        // optional footer line.
        buildAnnotatedString {
            val sumStr = limitSum.getSubtitle(context)
            val countStr = limitCount.getSubtitle(context)
            // A missing `footerText` gives an empty string. With a non-empty count, the subtitle
            // then ends in a bare newline.
            val emoji = values.footerText?.let { context.getString(it) }.orEmpty()
            append(sumStr)
            append("\n")
            append(countStr)
            // The footer is added only when the count subtitle is non-empty. For example, sum "A"
            // with count "" yields "A\n" and no footer.
            if (countStr.isNotEmpty()) {
                append("\n")
                append(emoji)
            }
        }
    }
    electrumInteractiveLine(
        title = stringResource(id = values.title),
        subtitle = subtitle,
        endLineStyle = EndLineStyle.Arrow,
        onClick = {
            onItemClicked(values)
        },
    )
}

/**
 * A composable function that displays a list item for limits.
 * @param values The limit item values.
 * @param cards The list of limit card view items.
 * @param limits The list of limit view items.
 * @param showLimit Flag to show limits.
 * @param onItemClicked The callback for when the item is clicked.
 */
@Composable
fun LimitListItem(
    values: LimitItemValues,
    cards: List<LydiaCardV2LimitViewItem>,
    limits: List<LimitViewItem>,
    showLimit: Boolean,
    onItemClicked: (LimitItemValues) -> Unit,
) {
    // Each type decides which list supplies the row's data. Any type not listed here renders
    // nothing.
    when (values.type) {
        LimitItemType.WITHDRAWAL -> {
            // Both the sum limit and the count limit must be present. If either is missing from
            // `limits`, the whole withdrawal row is left out.
            val withdrawalSum = limits.firstOrNull { it.key == LimitName.LCARD_WITHDRAWAL_SUM }
            val withdrawalCount = limits.firstOrNull { it.key == LimitName.LCARD_WITHDRAWAL_COUNT }
            if (withdrawalCount != null && withdrawalSum != null) {
                InteractiveLineWithdrawalLimit(
                    values = values,
                    limitSum = withdrawalSum,
                    limitCount = withdrawalCount,
                    onItemClicked = onItemClicked,
                )
            }
        }

        LimitItemType.CARD_PAYMENT -> {
            // Only the first card limit of the PAYMENT type is used. When there is none, no row is
            // emitted.
            val limitItem =
                cards.firstOrNull { it.type == LydiaCardV2LimitType.PAYMENT }
            limitItem?.let { limit ->
                InteractiveLineWithLimitCard(
                    values = values,
                    item = limit,
                    onItemClicked = onItemClicked,
                )
            }
        }

        LimitItemType.LIMIT_DISPLAY -> {
            // `showLimit` only affects this branch. Rows of every other type render regardless of
            // it.
            if (showLimit) {
                val limitItem =
                    limits.firstOrNull { it.key == values.limitName }
                limitItem?.let { limit ->
                    InteractiveLineWithLimit(
                        values = values,
                        item = limit,
                        onItemClicked = onItemClicked,
                    )
                }
            }
        }

        LimitItemType.GET_LYDIA_CARD -> {
            // This row needs no limit data. Its subtitle and end text are optional resources, and
            // the end shows the text when `endText` is set, otherwise an arrow.
            electrumInteractiveLine(
                title = stringResource(id = values.title),
                subtitle = values.subtitle?.let { stringResource(id = it) },
                endLineStyle = values.endText?.let { resId ->
                    EndLineStyle.Text(
                        text = stringResource(id = resId),
                    )
                } ?: EndLineStyle.Arrow,
                onClick = {
                    onItemClicked(values)
                },
            )
        }

        LimitItemType.SINGLE_LINE -> {
            // The arrow depends on `isClickable`, but unlike InteractiveLineWithLimit the click is
            // forwarded even when `isClickable` is false.
            electrumInteractiveLine(
                title = stringResource(id = values.title),
                subtitle = values.subtitle?.let { stringResource(id = it) },
                endLineStyle = if (values.isClickable) {
                    EndLineStyle.Arrow
                } else {
                    EndLineStyle.None
                },
                onClick = {
                    onItemClicked(values)
                },
            )
        }

        else -> {}
    }
}

/**
 * Preview function of the screen displayed if the customer is not kyc.
 */
@Preview
@Composable
fun NotKycPendingScreenPreview() {
    // This preview renders the Pending state with a click handler that does nothing.
    NotKycScreen(
        kyc = LimitActivityViewModel.LimitFragmentUiState.NotKyc.Pending,
        onClick = {},
    )
}

/**
 * Screen displayed if the customer is not kyc, with a call to action and an explanatory callout.
 */
@Composable
fun NotKycScreen(
    kyc: LimitActivityViewModel.LimitFragmentUiState.NotKyc,
    onClick: () -> Unit
) {
    // The title, description and button text of the state are resolved with this context and
    // passed to the Text and button composables as plain strings through `toString()`.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ElectrumTheme.spacers.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text column and the circle graphic share one row. The column takes the remaining
        // width, so the circle keeps its 130 dp size.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m),
        ) {
            // `weight(1f)` lets long titles or descriptions wrap inside the column instead of
            // pushing the circle off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = kyc.title.resolve(context).toString(),
                    modifier = Modifier.padding(
                        end = ElectrumTheme.spacers.m,
                    ),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.regular,
                )
                Text(
                    text = kyc.description.resolve(context).toString(),
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.xs,
                        end = ElectrumTheme.spacers.m,
                    ),
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.big.regular,
                )
                // The button calls `onClick` directly. The state only supplies the button's label.
                ElectrumButton(
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.l,
                    ),
                    size = ElectrumButtonSize.Small,
                    shape = ElectrumButtonShape.Floating,
                    text = kyc.button.resolve(context).toString(),
                    onClick = onClick,
                )
            }
            // The circle is given a fixed size and wraps its content, so the row's height is set
            // by the taller of the text column and the circle.
            LimitCircleComponentNotKyc(
                modifier = Modifier.wrapContentSize(),
                size = 130.dp,
            )
        }
        // The callout text comes from fixed string resources, not from `kyc`, so it is identical
        // for the Pending and Unverified states.
        callout(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.l)
                .padding(top = ElectrumTheme.spacers.m),
            title = stringResource(id = R.string.limit_screen_not_kyc_title),
            description = stringResource(id = R.string.limit_screen_not_kyc_subtitle),
            type = ElectrumCalloutType.Highlight,
            horizontalAlignment = Alignment.Start,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Preview function of the screen displayed if the customer is not kyc.
 */
@Preview
@Composable
fun NotKycUnverifiedScreenPreview() {
    // This preview renders the Unverified state with the same no-op click, so both not-kyc
    // variants can be compared.
    NotKycScreen(
        kyc = LimitActivityViewModel.LimitFragmentUiState.NotKyc.Unverified,
        onClick = {},
    )
}
