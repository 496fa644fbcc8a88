/*
 * Draws a horizontal gauge: an outer bordered card wraps an inner card whose drawWithContent pass
 * paints a start label, an end label and a rounded progress bar. The progress argument drives an
 * Animatable through a LaunchedEffect, and the draw lambda reads that Animatable's current value
 * on every frame. The labels and the bar are drawn into one offscreen layer, so the bar's Xor
 * blend mixes only with the labels and not with the card behind them. drawInLayer provides that
 * layer with a native saveLayer and restoreToCount pair.
 */
package com.jalbenex.designsystem.electrum.molecules.budgetbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.core.dpToPx
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumGauge(
    modifier: Modifier,
    endText: String,
    startText: String,
    progress: Float,
    color: Color = ElectrumTheme.colors.background.highlight.z0,
    animate: Boolean = false
) {
    val textMeasurer = rememberTextMeasurer()
    val height = ElectrumTheme.spacers.xl
    val radius = ElectrumTheme.radius.m
    val radiusRef = ElectrumTheme.radius.mShape
    val endTextSize = ElectrumTheme.typography.tiny.regular
    val progressTextStyle = endTextSize.copy(
        color = ElectrumTheme.colors.background.opposite.z0
    )
    val endPadding = ElectrumTheme.spacers.l
    val startPadding = ElectrumTheme.spacers.m
    val progressBgColor = ElectrumTheme.colors.background.neutral.z1
    // The bar's tint matches the background fill until progress reaches 1. For example, 0.5 gives
    // neutral z1 and 1.0 gives the caller's color.
    val progressColor = if (progress < 1.0f) progressBgColor else color
    val strokeColor = ElectrumTheme.colors.background.neutral.z3
    val strokeBorder = ElectrumTheme.colors.background.neutral.z2
    val strokeWidth = 2.dp
    val context = LocalContext.current
    // Remembered so its value survives recomposition; it starts at 0, so the first effect run
    // moves it from empty.
    val animateProgress = remember { Animatable(0f) }
    // Keyed on progress, so each new value cancels any running animation and restarts this block.
    LaunchedEffect(progress) {
        if (!animate)  animateProgress.animateTo(progress, AnimationSpecUtil.FloatUtil.instantSpec)
        else {
            // In animated mode, the bar first snaps back to 0. The slow animation then starts only
            // if that reset ends with Finished, so every change replays from an empty bar.
            val anim = animateProgress.animateTo(0f, AnimationSpecUtil.FloatUtil.instantSpec)
            if (anim.endReason == AnimationEndReason.Finished) {
                animateProgress.animateTo(progress, AnimationSpecUtil.FloatUtil.slowFadeSpec)
            }
        }
    }
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = radiusRef,
        border = BorderStroke(
            strokeWidth,
            strokeBorder
        ),
        elevation = 0.dp
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(
                    ElectrumTheme.spacers.xxs
                )
                .drawWithContent {
                    // Half the gauge height in pixels, used as the top edge of both labels.
                    val h = height.toPx() / 2
                    // The bar never grows past the full width
                    val progressLength = if (animateProgress.value > 1.0f) size.width else animateProgress.value * size.width
                    // The labels are drawn before the bar so that the bar's Xor blend acts on them
                    // inside the same layer.
                    drawInLayer {
                        drawText(
                            textMeasurer = textMeasurer,
                            text = startText,
                            topLeft = Offset(startPadding.toPx(), y = h),
                            style = progressTextStyle,
                        )
                        val endTextLayoutResult = textMeasurer.measure(AnnotatedString(endText), style = progressTextStyle)
                        // Right-aligns the end label. With a width of 300 px, text 20 px wide and
                        // padding of 16 px, x is 264.
                        val x = size.width - endTextLayoutResult.size.width - endPadding.toPx()
                        drawText(
                            textMeasurer = textMeasurer,
                            text = endText,
                            topLeft = Offset(x, y = h),
                            style = progressTextStyle,
                        )
                        // The bar is drawn from the left edge at full height; with a value of 0.5
                        // and a width of 300 px it is 150 px wide. Under Xor, the pixels where the
                        // bar covers label pixels are cleared, while each of them stays as drawn
                        // where only one is present.
                        drawRoundRect(
                            color = progressBgColor,
                            size = Size(progressLength, size.height),
                            cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
                            colorFilter = ColorFilter.Companion.tint(
                                color = progressColor
                            ),
                            blendMode = BlendMode.Xor
                        )
                    }
                },
            shape = radiusRef,
            border = BorderStroke(
                strokeWidth,
                strokeColor
            ),
            elevation = 0.dp
        ) { }
    }
}

/**
 * Renders the gauge at half progress with labels 0 and 100, with no animation.
 */
@Preview
@Composable
fun ElectrumGaugePreview() {
    ElectrumTheme {
        ElectrumGauge(
            modifier = Modifier,
            endText = "100",
            startText = "0",
            progress = 0.5f
        )
    }
}

/**
 * Runs [block] inside a separate canvas layer so that its blend modes only affect what it draws itself.
 */
fun DrawScope.drawInLayer(block: DrawScope.() -> Unit) {
    val canvas = drawContext.canvas.nativeCanvas
    // Null bounds and a null paint give a layer covering the whole canvas. The returned count lets
    // restoreToCount composite that layer back and pop it; without that call, later drawing would
    // stay inside the layer.
    val saveLayer = canvas.saveLayer(null, null)
    block()
    canvas.restoreToCount(saveLayer)
}
