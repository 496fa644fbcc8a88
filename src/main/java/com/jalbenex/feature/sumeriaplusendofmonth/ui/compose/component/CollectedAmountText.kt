/*
 * Shows an end-of-month summary sentence in which a collected amount counts up from zero and is
 * highlighted. It then fades in a legend of coloured dots built from the purposes of the first
 * month in the history. CollectedAmountText gets its legend entries from CollectedAmountGraphData
 * and drives two float animations from state that a one-shot effect sets. Each animation frame
 * passes the current amount to getCollectedAmountText, which rebuilds the styled sentence.
 * GraphLegend draws one dot-and-label row per entry.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.CollectedAmountGraphData
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.previewHistory
import kotlinx.coroutines.delay

@Composable
fun CollectedAmountText(
    modifier: Modifier = Modifier,
    collectedAmount: Float,
    history: HistoryTotalSaved,
) {
    val context = LocalContext.current
    // Only the first month's purposes are used; an empty months list or null purposes gives an
    // empty list, so no legend rows are drawn.
    val purposes = history.months.firstOrNull()?.purposes.orEmpty()
    val graphElements = CollectedAmountGraphData(
        context = context,
        collectedAmount = collectedAmount,
        purposes = purposes,
    ).getGraphData()

    // Starts at 0 so that setting it inside the effect makes animateFloatAsState tween from 0 up
    // to collectedAmount instead of showing the final value at once.
    var referenceAmount by remember { mutableFloatStateOf(0F) }
    val animatedCollectedAmount by animateFloatAsState(
        targetValue = referenceAmount,
        animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec,
        label = "CollectedAmount animation",
    )

    var graphAlpha by remember { mutableFloatStateOf(0F) }
    val animatedGraphAlpha by animateFloatAsState(
        targetValue = graphAlpha,
        animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec,
        label = "Graph legend alpha animation",
    )

    // Keyed on Unit, so it runs once when the composable enters composition. The displayed amount
    // follows referenceAmount, not later values of the collectedAmount parameter.
    LaunchedEffect(Unit) {
        referenceAmount = collectedAmount
        // Show the legend only after the amount has started animating
        delay(2000)
        // Two seconds after the amount starts animating, the alpha target becomes 1 and the legend
        // fades in with the same spec.
        graphAlpha = 1F
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = ElectrumTheme.spacers.m,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text appears only once referenceAmount is non-zero, so a collectedAmount of 0 keeps
        // it hidden.
        AnimatedVisibility(
            visible = referenceAmount != 0F,
            enter = fadeIn(
                animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec as FiniteAnimationSpec<Float>,
            ),
        ) {
            // Recomposes on every animation frame with the intermediate value, so the sentence
            // counts up; for 230.4 it passes through values such as 115.2 on the way.
            Text(
                text = getCollectedAmountText(collectedAmount = animatedCollectedAmount),
                modifier = Modifier,
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.body.regular,
            )
        }

        // Alpha only changes drawing, so the legend keeps its layout space while invisible and the
        // column height does not jump when it fades in.
        Column(
            modifier = Modifier.alpha(alpha = animatedGraphAlpha),
            verticalArrangement = Arrangement.spacedBy(
                space = ElectrumTheme.spacers.s,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            graphElements.forEach {
                GraphLegend(
                    color = it.color,
                    text = it.legend,
                )
            }
        }
    }
}

@Composable
@Preview
private fun CollectedAmountTextPreview() {
    // Sample amount and history so the preview shows both the sentence and legend entries.
    CollectedAmountText(
        collectedAmount = 230.4F,
        history = previewHistory,
    )
}

@Composable
private fun GraphLegend(
    modifier: Modifier = Modifier,
    color: Color,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = ElectrumTheme.spacers.s,
        ),
    ) {
        // An 8 dp box clipped to the xl radius shape and filled with the entry colour serves as
        // the legend marker.
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = color,
                    shape = ElectrumTheme.radius.xlShape,
                ),
        )
        Text(
            text = text,
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.tiny.regular,
        )
    }
}

@Composable
private fun getCollectedAmountText(collectedAmount: Float): AnnotatedString {
    // Both spans copy size, weight, style and family from this one text style, so the amount
    // differs from the rest of the sentence only in colour.
    val fontStyle = ElectrumTheme.typography.body.regular

    return buildAnnotatedString {
        // "%.2f" always keeps two decimals, so 230.4F becomes "230.40" before dotToComma and
        // withEuroSign are applied; it formats with the default locale.
        val collectedAmountFormated = "%.2f".format(collectedAmount).dotToComma().withEuroSign()
        val textFull = stringResource(
            id = R.string.sumeria_plus_end_of_month_collected_amount_text,
            collectedAmountFormated,
        )
        withStyle(
            style = SpanStyle(
                color = ElectrumTheme.colors.text.primary,
                fontSize = fontStyle.fontSize,
                fontWeight = fontStyle.fontWeight,
                fontStyle = fontStyle.fontStyle,
                fontFamily = fontStyle.fontFamily,
            ),
        ) {
            append(text = textFull)
        }

        // The highlight relies on the formatted amount appearing verbatim in the resource text;
        // indexOf picks its first occurrence.
        val collectedAmountTextStartIndex = textFull.indexOf(string = collectedAmountFormated)
        val collectedAmountTextEndIndex = collectedAmountTextStartIndex + collectedAmountFormated.length
        // Added over the base span, so within this range the brand colour overrides the primary
        // text colour while the rest of the sentence keeps the primary colour.
        addStyle(
            style = SpanStyle(
                color = ElectrumTheme.colors.brand.primary,
                fontSize = fontStyle.fontSize,
                fontWeight = fontStyle.fontWeight,
                fontStyle = fontStyle.fontStyle,
                fontFamily = fontStyle.fontFamily,
            ),
            start = collectedAmountTextStartIndex,
            end = collectedAmountTextEndIndex,
        )
    }
}
