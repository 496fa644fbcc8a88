/*
 * Draws pulsing red L-shaped markers in the corners of a box for the edges that a
 * VoucherOverflowResult flags. OverlayScanOverflowCorners converts the dp constants to pixels and
 * runs two looping animations, one for bar thickness and one for glow opacity. It passes their
 * current values to every DrawCorner call. DrawCorner only paints a top-left corner, so the caller
 * aligns and rotates copies to reach the other three.
 */
package com.jalbenex.core.platform.view.overlay

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.feature.kyc.model.VoucherOverflowResult

private val StrokeWidth = 3.dp
private val CornerPadding = 6.dp
private val CornerLength = 45.dp
/**
 * Sized for the thickest bar: the L reaches cornerLength plus its thickness, and thickness peaks
 * at CornerPadding, so 45dp + 6dp = 51dp fits exactly.
 */
private val CanvasSize = CornerLength + CornerPadding
/**
 * Shared by both pulses, so each half-cycle takes one second and the two stay in step.
 */
private val CornerAnimationSpec = tween<Float>(
    durationMillis = 1000,
    easing = FastOutSlowInEasing
)

private val OverflowColor = Color(0xFFD90500)

/**
 * Paints one corner marker, opening towards the bottom-right, at the canvas origin; strokeWidth is
 * the bar thickness in pixels, not a stroke, because the outline is filled.
 */
@Composable
private fun DrawCorner(
    modifier: Modifier = Modifier,
    strokeWidth: Float,
    cornerLength: Float,
    opacity: Float
) {
    Canvas(
        modifier = modifier.size(CanvasSize)
    ) {
        // Glow centred on the corner: clear at the very tip, full colour at 10% of cornerLength,
        // fading to clear at cornerLength.
        val brush = Brush.radialGradient(
            0.0f to Color.Transparent,
            0.1f to OverflowColor,
            1.0f to Color.Transparent,
            center = Offset.Zero,
            radius = cornerLength
        )

        drawRect(
            brush = brush,
            topLeft = Offset.Zero,
            size = Size(
                width = cornerLength,
                height = cornerLength
            ),
            alpha = opacity
        )

        // Bar thickness; the rounded end caps are half-discs of this diameter, so each arm ends at
        // cornerLength + radius.
        val radius = strokeWidth

        // Outline of the L-shaped corner with rounded ends
        val borderPath = Path().apply {
            moveTo(2 * radius, 0f)
            lineTo(cornerLength, 0f)

            // Starts at the top of the cap's circle, so the path draws a short line to it first,
            // then sweeps clockwise through the right side to the bar's inner edge.
            arcTo(Rect(cornerLength, 0f, cornerLength + radius, radius), 270f, 180f, false)

            lineTo(2 * radius, radius)

            // Rounds the inside bend of the L, from the horizontal arm's inner edge down to the
            // vertical arm's.
            cubicTo(
                2 * radius, radius,
                radius, radius,
                radius, 2 * radius
            )

            lineTo(radius, cornerLength)

            // Bottom cap of the vertical arm, swept from its right side through the bottom to its
            // left side.
            arcTo(Rect(0f, cornerLength, radius, cornerLength + radius), 0f, 180f, false)

            lineTo(0f, 2 * radius)
            // Rounds the outer bend and closes the outline back at the start point (2 * radius,
            // 0).
            cubicTo(0f, 2 * radius, 0f, 0f, 2 * radius, 0f)
        }

        drawPath(
            path = borderPath,
            color = OverflowColor
        )
    }
}

@Composable
fun OverlayScanOverflowCorners(
    modifier: Modifier = Modifier,
    overflow: VoucherOverflowResult
) {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { StrokeWidth.toPx() }
    val cornerPaddingPx = with(density) { CornerPadding.toPx() }
    val cornerLengthPx = with(density) { CornerLength.toPx() }

    // Target of the thickness pulse; it starts equal to the animated value, so the effect below
    // fires on the first composition and starts the loop.
    var strokeWidthX by remember { mutableStateOf(strokeWidthPx) }
    val cornersStrokeWidth by animateFloatAsState(
        targetValue = strokeWidthX,
        animationSpec = CornerAnimationSpec,
        label = "CornersStrokeAnimation"
    )

    // Swap the target once an end value is reached so the stroke keeps pulsing
    LaunchedEffect(cornersStrokeWidth) {
        when {
            // Exact comparisons: a swap happens only on a frame where the animation has landed on
            // an end value. Thickness then alternates 3dp → 6dp → 3dp.
            cornersStrokeWidth == strokeWidthPx -> {
                strokeWidthX = cornerPaddingPx
            }
            cornersStrokeWidth == cornerPaddingPx -> {
                strokeWidthX = strokeWidthPx
            }
        }
    }

    // Opacity target; 0.2 is also the start value, which lets the effect below start the loop the
    // same way.
    var gradientOpacity by remember { mutableStateOf(0.2f) }
    val cornersGradientOpacity by animateFloatAsState(
        targetValue = gradientOpacity,
        animationSpec = CornerAnimationSpec,
        label = "CornersGradientOpacityAnimation"
    )

    // Swap the target once an end value is reached so the gradient keeps pulsing
    LaunchedEffect(cornersGradientOpacity) {
        when {
            cornersGradientOpacity == 0.2f -> {
                gradientOpacity = 0.4f
            }
            cornersGradientOpacity == 0.4f -> {
                gradientOpacity = 0.2f
            }
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Each flagged edge lights both corners on that edge. For example, top alone shows the
        // top-left and top-right markers.
        if (overflow.left || overflow.top) {
            DrawCorner(
                strokeWidth = cornersStrokeWidth,
                cornerLength = cornerLengthPx,
                opacity = cornersGradientOpacity
            )
        }

        // rotate turns the square canvas about its centre, so 270° moves the L's bend to the
        // bottom-left with its arms along the bottom and left edges.
        if (overflow.left || overflow.bottom) {
            DrawCorner(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .rotate(270f),
                strokeWidth = cornersStrokeWidth,
                cornerLength = cornerLengthPx,
                opacity = cornersGradientOpacity
            )
        }

        if (overflow.top || overflow.right) {
            DrawCorner(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .rotate(90f),
                strokeWidth = cornersStrokeWidth,
                cornerLength = cornerLengthPx,
                opacity = cornersGradientOpacity
            )
        }

        if (overflow.right || overflow.bottom) {
            DrawCorner(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .rotate(180f),
                strokeWidth = cornersStrokeWidth,
                cornerLength = cornerLengthPx,
                opacity = cornersGradientOpacity
            )
        }
    }
}

@Preview
@Composable
private fun ScanOverflowOverlayPreview() {
    // All four flags set, so all four corners appear on a 200dp white square.
    OverlayScanOverflowCorners(
        modifier = Modifier
            .size(width = 200.dp, height = 200.dp)
            .background(Color.White),
        overflow = VoucherOverflowResult(
            left = true,
            right = true,
            top = true,
            bottom = true
        )
    )
}
