/*
 * Draws an indeterminate loading ring, with a full circle track and a fixed-length arc rotating
 * over it. An infinite transition animates an integer angle from 0 to 360 every two seconds with
 * linear easing. The Canvas reads that angle and redraws the arc at it on each frame. The stroke
 * width is converted to pixels using the current density.
 */
package com.jalbenex.designsystem.electrum.molecules.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumLoaderRing(
    modifier: Modifier = Modifier,
    size: Dp = 64.dp,
    sweepAngle: Float = 90f,
    progressColor: Color = ElectrumTheme.colors.brand.primary,
    strokeWidth: Dp = 10.dp,
    trackColor: Color = ElectrumTheme.colors.background.highlight.z0,
) {
    val infiniteTransition = rememberInfiniteTransition()

    // Restart jumps from 360 back to 0, which is the same position, so the spin looks continuous.
    // Being Int, the arc advances in whole degrees.
    val angle = infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(
            repeatMode = RepeatMode.Restart,
            animation = tween(durationMillis = 2000, easing = LinearEasing)
        )
    )

    val localDensity = LocalDensity.current

    val stroke = Stroke(
        width = with(localDensity) { strokeWidth.toPx() },
        cap = StrokeCap.Round
    )

    // With no value, progressSemantics marks the ring as indeterminate progress. A stroke is
    // centred on the circle's edge, so padding by half its width (5dp for the default 10dp) keeps
    // the round-capped stroke inside size.
    Canvas(
        modifier = modifier
            .progressSemantics()
            .size(size)
            .padding(strokeWidth / 2)
    ) {
        // The track is drawn first so the arc paints on top of it.
        drawCircle(
            color = trackColor,
            style = stroke
        )

        // Offset by -90 so the arc starts at the top of the circle
        drawArc(
            color = progressColor,
            startAngle = (angle.value - 90).toFloat(),
            sweepAngle = sweepAngle,
            useCenter = false,
            style = stroke
        )
    }
}

@Preview
@Composable
private fun ElectrumLoaderPreview() {
    ElectrumLoaderRing()
}
