/*
 * Shows a money amount as a row of per-character digit widgets that move from the characters of
 * initialAmount to those of finalAmount, with optional top text and subtitle above the row and an
 * optional footnote below it. AnimatedCollectAmount lays out the column, works out the highlight
 * indices once, and passes everything to CollectedAmount. CollectedAmount walks initialAmount one
 * character at a time, drawing separators with CommaItem and digits with DigitNumber. Completion
 * flows back up through a remembered flag, and a LaunchedEffect keyed on that flag passes it on to
 * the caller's onAnimationFinished.
 */
package com.jalbenex.feature.budgetcenter.sharedui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.sharedui.utils.getIndicesFromFirstDifference

/**
 * Widget of animated collect amount
 *@param initialAmount              Initial amount
 *@param finalAmount                Final amount
 *@param highlighted                Highlighted number
 *@param animated                   Should animate the amount
 *@param topText                    Text displayed above the animated text
 *@param subtitle                   Secondary text useful to 'sale' the amount
 *@param footnote                   Text footer displayed below the animated text
 *@param amountColor                Amount color
 *@param topTextColor               Top text color
 *@param subtitleColor              Secondary text color
 *@param footnoteColor              Footnote text color
 *@param footnoteStyle              Footnote text style
 *@param onAnimationFinished        onAnimationFinished callBack
 */
@Composable
fun AnimatedCollectAmount(
    modifier: Modifier = Modifier,
    initialAmount: String,
    finalAmount: String,
    highlighted: Boolean,
    animated: Boolean,
    topText: String? = null,
    subtitle: String? = null,
    footnote: String? = null,
    topTextColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.secondary,
    footnoteColor: Color = ElectrumTheme.colors.text.secondary,
    footnoteStyle: TextStyle = ElectrumTheme.typography.tiny.regular,
    amountColor: Color = ElectrumTheme.colors.brand.primary,
    onAnimationFinished: () -> Unit,
) {
    // Once set to true this flag is never reset, so the caller's callback can run at most once
    // while this composable stays in the composition, even if digits report completion more than
    // once.
    val animationFinished = remember { mutableStateOf(false) }
    // remember has no keys here, so the indices come from the amounts passed on first composition,
    // and later recompositions with new amounts keep the old list.
    val listDifferences = remember {
        getIndicesFromFirstDifference(initialAmount, finalAmount)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (topText != null) {
            Text(
                modifier = Modifier.padding(end = ElectrumTheme.spacers.m),
                text = topText,
                textAlign = TextAlign.Center,
                color = topTextColor,
                style = ElectrumTheme.typography.headLine2
            )
        }

        // The small spacer is added only together with the subtitle, so a missing subtitle leaves
        // no gap.
        if (subtitle != null) {
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.s))
            Text(
                textAlign = TextAlign.Center,
                text = subtitle,
                style = ElectrumTheme.typography.small.semiBold,
                color = subtitleColor,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The finish handler only raises the flag, and the caller is notified from the
        // LaunchedEffect below rather than straight from a digit.
        CollectedAmount(
            initialAmount = initialAmount,
            finalAmount = finalAmount,
            indices = listDifferences,
            highlighted = highlighted,
            animated = animated,
            amountColor = amountColor,
            onAnimationFinished = {
                animationFinished.value = true
            }
        )

        if (footnote != null) {
            Text(
                textAlign = TextAlign.Center,
                text = footnote,
                style = footnoteStyle,
                color = footnoteColor,
            )
        }
    }
    // The effect restarts whenever the flag changes. The first run, with false, does nothing, and
    // the switch to true calls onAnimationFinished once.
    LaunchedEffect(animationFinished.value) {
        if (animationFinished.value) {
            onAnimationFinished()
        }
    }

}

/**
 * Preview with every optional text set, drawn on a dark background.
 */
@Preview
@Composable
private fun AnimatedCollectAmountHomePreview() {
    AnimatedCollectAmount(
        modifier = Modifier.background(color = Color(0xFF092218)),
        initialAmount = "0201.40",
        finalAmount = "0383.60",
        highlighted = false,
        animated = true,
        topText = "Rémunération 4% déjà cumulée, estimée, depuis le début du mois*",
        subtitle = "15 paiements pour la débloquer",
        footnote = "MIS À JOUR 13/04 - 15h00",
        onAnimationFinished = {}
    )
}

/**
 * Preview with no texts passed, so only the amount row is drawn, with the digits in the primary
 * text color.
 */
@Preview
@Composable
private fun AnimatedCollectAmountSavingsGamePreview() {
    AnimatedCollectAmount(
        modifier = Modifier.background(color = Color(0xFF092218)),
        initialAmount = "0001.40",
        finalAmount = "0003.60",
        highlighted = false,
        animated = true,
        topTextColor = ElectrumTheme.colors.text.highlight.action,
        amountColor = ElectrumTheme.colors.text.primary,
        onAnimationFinished = {}
    )
}

/**
 * Draws one widget per character of initialAmount and reads finalAmount at the same index, so
 * finalAmount must be at least as long as initialAmount. Separator positions are taken from
 * initialAmount only.
 */
@Composable
private fun CollectedAmount(
    modifier: Modifier = Modifier,
    initialAmount: String, finalAmount: String,
    indices: List<Int>,
    highlighted: Boolean,
    animated: Boolean,
    amountColor: Color,
    onAnimationFinished: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
        verticalAlignment = Alignment.Top
    ) {
        initialAmount.forEachIndexed { index, digit ->
            when (digit) {
                ',', '.' -> {
                    // Separators are centered vertically, unlike digits, which follow the row's
                    // top alignment.
                    CommaItem(modifier = Modifier.align(Alignment.CenterVertically), amountColor)
                }

                else -> {
                    // This is the index of the first character in finalAmount that is neither '0'
                    // nor a separator. For "0003.60" it is 3, and for an all-zero amount such as
                    // "0000.00" it is -1, so no zero in that amount counts as significant.
                    val firstNonZeroIndex = finalAmount.withIndex()
                        .indexOfFirst { (it.value != '0' && it.value != ',' && it.value != '.') }

                    // Leading zeros before the first significant digit are not significant
                    val isFinalNumberSignificant = finalAmount[index] != '0' ||
                            (firstNonZeroIndex != -1 && index >= firstNonZeroIndex)
                    // With finalAmount "0003.60", index 0 holds a '0' before index 3, so
                    // animateToTarget is false. Index 6 also holds a '0' but comes after index 3,
                    // so it animates. hideSelection is false only at positions listed in indices,
                    // and only when highlighted is true.
                    DigitNumber(
                        initialDigit = digit,
                        targetDigit = finalAmount[index],
                        hideSelection = !(index in indices && highlighted),
                        scrollToTarget = animated,
                        color = amountColor,
                        animateToTarget = isFinalNumberSignificant,
                        onFinished = onAnimationFinished
                    )
                }
            }
        }
    }
}
