/*
 * Draws an animated stacked bar for a collected amount inside a fixed 235dp box, behind four
 * gridlines labelled from a rounded-up maximum down to zero. The bar segments come from
 * CollectedAmountGraphData, built from the purposes of the first month in the saved history. A
 * one-time effect makes the graph visible, sets the target bar height, then fades the legend in
 * after two seconds. animateFloatAsState turns those targets into the animated height and alpha
 * that the layout reads on each frame.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.CollectedAmountGraphData
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.previewHistory

import kotlin.math.ceil
import kotlinx.coroutines.delay

@Composable
fun CollectedAmountGraph(
    modifier: Modifier = Modifier,
    collectedAmount: Float,
    saved: HistoryTotalSaved,
) {
    val context = LocalContext.current
    // When the history has no months, the purposes list is empty.
    val listGraphData = CollectedAmountGraphData(
        context = context,
        collectedAmount = collectedAmount,
        purposes = saved.months.firstOrNull()?.purposes ?: emptyList(),
    ).getGraphData()
    // Rounds up to the next multiple of 10, so 235.40 gives ceil(23.54) = 24, which becomes 240;
    // an exact multiple such as 230 stays 230.
    val maxLegend = (ceil(collectedAmount / 10) * 10).toInt()
    // These remembered targets start at false and 0, so the first frame is hidden and flat and the
    // later changes animate from there.
    var isGraphVisible by remember {
        mutableStateOf(false)
    }
    var legendAlphaValue by remember {
        mutableFloatStateOf(0f)
    }
    var chartHeight by remember {
        mutableFloatStateOf(0f)
    }
    val legendAlpha by animateFloatAsState(
        targetValue = legendAlphaValue,
        animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec,
        label = "Graph legend alpha animation",
    )
    val chartHeightAnim by animateFloatAsState(
        targetValue = chartHeight,
        animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec,
        label = "Chart height animation",
    )

    // Keyed on Unit, so it runs once when the composable enters composition. The order matters:
    // the graph appears, the bar starts growing, and the legend target is raised only after the
    // wait.
    LaunchedEffect(Unit) {
        isGraphVisible = true
        // Chart height relative to the 235dp graph, scaled against the rounded-up top legend value
        chartHeight = (235 * collectedAmount) / maxLegend
        // The legend labels stay fully transparent for these two seconds while the bar rises.
        delay(timeMillis = 2000L)
        legendAlphaValue = 1f
    }

    AnimatedVisibility(
        visible = isGraphVisible,
        enter = fadeIn(animationSpec = AnimationSpecUtil.FloatUtil.loopingTweenSpec as FiniteAnimationSpec<Float>),
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(235.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // SpaceBetween puts row 0 at the top edge and row 3 at the bottom. With maxLegend
                // 240 the labels read 240, 160, 80 and 0. The thirds use integer division, so 100
                // gives 100, 67, 33 and 0.
                for (i in 0..3) {
                    val legendValue = when (i) {
                        0 -> maxLegend.toString()
                        1 -> (maxLegend - (maxLegend / 3)).toString()
                        2 -> (0 + (maxLegend / 3)).toString()
                        3 -> "0"
                        else -> ""
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                    ) {
                        Divider(
                            modifier = Modifier.weight(weight = 1f),
                            color = ElectrumTheme.colors.background.neutral.z2,
                        )
                        Text(
                            text = legendValue,
                            style = ElectrumTheme.typography.tiny.regular,
                            color = ElectrumTheme.colors.text.secondary,
                            modifier = Modifier.alpha(alpha = legendAlpha),
                        )
                    }
                }
            }
            // Aligned to the bottom centre, so the growing height raises the bar up from the zero
            // line. For 235.40 the target height is 235 × 235.40 / 240 ≈ 230.5dp.
            Column(
                modifier = Modifier
                    .width(40.dp)
                    .height(height = (chartHeightAnim).dp)
                    .padding(vertical = 6.dp)
                    .background(color = Color.Transparent)
                    .align(Alignment.BottomCenter),
            ) {
                // Each segment's height is its ratio times the animated bar height, so the
                // segments grow together. They stack from the top in the order the list gives.
                listGraphData.forEach { data ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((chartHeightAnim * data.ratio).dp)
                            .background(
                                color = data.color,
                                shape = data.shape,
                            ),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun CollectedAmountGraphPreview() {
    // 235.40 rounds up to a top label of 240.
    CollectedAmountGraph(
        collectedAmount = 235.40f,
        saved = previewHistory,
    )
}
