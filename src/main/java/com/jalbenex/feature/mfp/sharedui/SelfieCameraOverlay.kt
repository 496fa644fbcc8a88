/*
 * Draws a full-screen selfie camera overlay: a dimmed layer with an oval cut-out, coloured halos
 * and stroked oval rings showing four rotation checks, looping Lottie arrows for the requested
 * rotation, and a fading text tooltip. SelfieCameraOverlay stacks these layers in paint order.
 * Every shape is placed as a fraction of the overlay size. The hole geometry lives only in
 * drawOverlayHole, which both the background and the halo layer call, and the background reports
 * that geometry through onHoleDrawn. Colour, alpha and visibility changes animate over 500 ms, and
 * the arrow and tooltip layers keep their last content in remembered state so it is still visible
 * while fading out.
 */
package com.jalbenex.feature.mfp.sharedui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.sharedui.model.OverlayHoleData
import com.jalbenex.feature.mfp.sharedui.model.MfpTooltipStatePreview
import com.jalbenex.feature.mfp.sharedui.model.color
import com.jalbenex.feature.mfp.sharedui.model.haloColor
import com.jalbenex.feature.mfp.sharedui.model.OverlayTooltipState
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.RotationCheckState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates
import kotlin.math.min

/**
 * Stroke width shared by both oval rings; it is converted to pixels inside each draw pass.
 */
private val indicatorStrokeWidth = 3.dp

/**
 * Both specs are 500 ms: one drives the arrow alpha fades, the other the tooltip fade in and out.
 */
private val arrowAnimationSpec = tween<Float>(500)
private val tooltipAnimationSpec = tween<Float>(500)

/**
 * Fond + halo + flèches + indicateurs + tooltip, composés comme une **unité**.
 */
@Composable
fun SelfieCameraOverlay(modifier: Modifier = Modifier, videoRecordRotationChecksStates: VideoRecordRotationChecksStates, arrowState: RotationArrowState, tooltipState: OverlayTooltipState, onHoleDrawn: ((OverlayHoleData) -> Unit)? = null) {
    // Children paint in order, so the tooltip ends up above the rings, the rings above the arrows,
    // and so on down to the dimmed background.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        BackgroundWithHole(onHoleDrawn = onHoleDrawn)
        HaloIndicators(states = videoRecordRotationChecksStates)
        RotationArrowAnimations(arrowState = arrowState)
        OvalIndicators(states = videoRecordRotationChecksStates)
        Tooltip(tooltipState = tooltipState)
    }
}

// Découpe le trou ovale du fond et transmet sa position et sa taille
private fun DrawScope.drawOverlayHole(onHoleDrawn: ((OverlayHoleData) -> Unit)? = null) {
    // With a 1000x2000 canvas the hole starts at (150, 552) and measures 700x792, so it spans y
    // 552..1344. Its centre is 0.474 of the height and its bottom edge 0.672, and the arrow and
    // halo code reuse those fractions.
    val holeTopLeft = Offset(size.width * 0.15f, size.height * 0.276f)
    val holeSize = Size(size.width * 0.7f, size.height * 0.396f)
    // BlendMode.Clear erases what this canvas has already drawn inside the oval, so the fill
    // colour itself is irrelevant.
    drawOval(color = Color.Transparent, topLeft = holeTopLeft, size = holeSize, blendMode = BlendMode.Clear)
    // This runs on every draw pass, so the callback can receive the same rectangle many times;
    // with a null callback nothing is reported.
    onHoleDrawn?.invoke(OverlayHoleData(holeTopLeft, holeSize))
}

@Composable
private fun BackgroundWithHole(modifier: Modifier = Modifier, onHoleDrawn: ((OverlayHoleData) -> Unit)? = null) {
    Canvas(modifier.fillMaxSize()) {
        // The 60% black dim must be drawn before the hole is cleared, or the oval would be dimmed
        // too.
        drawRect(color = Color.Black, alpha = 0.6f)
        drawOverlayHole(onHoleDrawn)
    }
}

@Composable
private fun Tooltip(modifier: Modifier = Modifier, tooltipState: OverlayTooltipState) {
    // Starts empty and is only replaced when a state carries a non-null anchorId.
    var tooltipText by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Garde le dernier texte affiché pendant l'animation de disparition
    LaunchedEffect(tooltipState) { tooltipText = tooltipState.anchorId?.let { context.getString(it) } ?: tooltipText }
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The tooltip is shown only while anchorId is non-null; it is pinned to the top centre
        // with horizontal padding.
        AnimatedVisibility(tooltipState.anchorId != null, Modifier.align(Alignment.TopCenter).padding(horizontal = ElectrumTheme.spacers.m), enter = fadeIn(tooltipAnimationSpec), exit = fadeOut(tooltipAnimationSpec)) {
            // The background comes before the inner padding, so the rounded black box also covers
            // the padding around the text.
            Text(tooltipText, Modifier.background(Color.Black.copy(alpha = 0.6f), ElectrumTheme.radius.mShape).padding(ElectrumTheme.spacers.m), textAlign = TextAlign.Center, style = ElectrumTheme.typography.tiny.regular.copy(color = ElectrumTheme.colors.text.primary))
        }
    }
}

@Composable
private fun RotationArrowAnimations(modifier: Modifier = Modifier, arrowState: RotationArrowState) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier.fillMaxSize()) {
        // Converts the dp constraints to pixels so both arrows can compute pixel offsets from the
        // full overlay size.
        val size = with(density) { Size(maxWidth.toPx(), maxHeight.toPx()) }
        HorizontalArrows(size = size, arrowState = arrowState)
        VerticalArrows(size = size, arrowState = arrowState)
    }
}

@Composable
private fun VerticalArrows(modifier: Modifier = Modifier, size: Size, arrowState: RotationArrowState) {
    // Starts on the ToTop resource so a composition exists before any vertical state arrives. The
    // effect below keeps the last vertical resource when the state stops being Vertical, so the
    // fade-out still shows that arrow.
    var arrowResource by remember { mutableStateOf(RotationArrowState.ToTop.rawResource) }
    LaunchedEffect(arrowState) {
        arrowResource = arrowState.rawResource.takeIf { arrowState is RotationArrowState.Vertical } ?: arrowResource
    }
    // Measured arrow size in pixels; it stays 0 until the first layout reports it.
    var arrowWidth by remember { mutableStateOf(0) }
    var arrowHeight by remember { mutableStateOf(0) }
    val alpha by animateFloatAsState(if (arrowState is RotationArrowState.Vertical) 1f else 0f, arrowAnimationSpec)
    // Temporary position at half height until the arrow height is known.
    var offsetY by remember { mutableStateOf(size.height / 2f) }
    // Recentre la flèche verticalement sur le trou une fois sa hauteur connue
    LaunchedEffect(arrowHeight) {
        // 0.474 is the hole centre (0.276 + 0.396 / 2). For height 2000 and arrow height 200 this
        // gives 948 - 100 = 848, so the arrow is centred on the hole.
        offsetY = size.height * 0.47399998f - arrowHeight / 2f
    }
    val currentComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(arrowResource))
    // The animation loops forever while composed, even when its alpha is 0.
    val progress by animateLottieCompositionAsState(currentComposition, iterations = LottieConstants.IterateForever)
    // The size is captured only while either dimension is still 0, so later size changes are
    // ignored.
    val modifierWithPosition = modifier.onGloballyPositioned { layoutCoordinates ->
        if (arrowWidth == 0 || arrowHeight == 0) {
            arrowWidth = layoutCoordinates.size.width
            arrowHeight = layoutCoordinates.size.height
        }
    }
    // The x offset centres the arrow horizontally: with width 1000 and arrow width 300 it is 350.
    // Before measurement the arrow width is 0, so the left edge sits at the centre line.
    LottieAnimation(currentComposition, { progress }, modifierWithPosition.offset { IntOffset((size.width / 2).toInt() - arrowWidth / 2, offsetY.toInt()) }.alpha(alpha))
}

@Composable
private fun HorizontalArrows(modifier: Modifier = Modifier, size: Size, arrowState: RotationArrowState) {
    // Same pattern as VerticalArrows, starting on the ToLeft resource and keeping the last
    // horizontal one.
    var arrowResource by remember { mutableStateOf(RotationArrowState.ToLeft.rawResource) }
    LaunchedEffect(arrowState) { arrowResource = arrowState.rawResource.takeIf { arrowState is RotationArrowState.Horizontal } ?: arrowResource }
    var arrowWidth by remember { mutableStateOf(0) }
    var arrowHeight by remember { mutableStateOf(0) }
    val alpha by animateFloatAsState(if (arrowState is RotationArrowState.Horizontal) 1f else 0f, arrowAnimationSpec)
    val currentComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(arrowResource))
    val progress by animateLottieCompositionAsState(currentComposition, iterations = LottieConstants.IterateForever)
    val modifierWithPosition = modifier.onGloballyPositioned { layoutCoordinates ->
        if (arrowWidth == 0 || arrowHeight == 0) {
            arrowWidth = layoutCoordinates.size.width
            arrowHeight = layoutCoordinates.size.height
        }
    }
    // The top edge sits at 0.54 of the height (1080 for 2000) and is not adjusted by the measured
    // arrow height.
    LottieAnimation(currentComposition, { progress }, modifierWithPosition.offset { IntOffset((size.width / 2).toInt() - arrowWidth / 2, (size.height * 0.53999996f).toInt()) }.alpha(alpha))
}

@Composable
private fun OvalIndicators(modifier: Modifier = Modifier, states: VideoRecordRotationChecksStates) {
    // Both child canvases stroke the same oval; they differ only in gradient direction, so their
    // tinted arcs overlap.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        HorizontalIndicators(start = states.left, end = states.right)
        VerticalIndicators(top = states.top, bottom = states.bottom)
    }
}

@Composable
private fun VerticalIndicators(modifier: Modifier = Modifier, top: RotationCheckState, bottom: RotationCheckState) {
    val topColor by animatedColor(top.color)
    val bottomColor by animatedColor(bottom.color)
    Canvas(modifier.fillMaxSize()) {
        val centerX = size.width / 2f
        // The oval spans x 0.1..0.9 and y 0.25..0.70, just outside the hole. The gradient runs
        // from the oval's top to its bottom and is coloured only in its first and last 8%. For
        // height 2000 it spans 500..1400, the top colour fades out by 572, and the bottom colour
        // starts at 1328.
        drawOval(brush = Brush.linearGradient(0.0f to topColor, 0.08f to Color.Transparent, 0.92f to Color.Transparent, 1.0f to bottomColor, start = Offset(centerX, size.height * 0.25f), end = Offset(centerX, size.height * 0.7f)), topLeft = Offset(size.width * 0.099999994f, size.height * 0.25f), size = size.copy(width = size.width * 0.8f, height = size.height * 0.45f), style = Stroke(width = indicatorStrokeWidth.toPx()))
    }
}

@Composable
private fun HorizontalIndicators(modifier: Modifier = Modifier, start: RotationCheckState, end: RotationCheckState) {
    val startColor by animatedColor(start.color)
    val endColor by animatedColor(end.color)
    Canvas(modifier.fillMaxSize()) {
        // A horizontal gradient across the oval at its mid-height of 0.475, coloured within 6% at
        // each end. For width 1000 it spans 100..900, the start colour fades by 148, and the end
        // colour starts at 852.
        drawOval(brush = Brush.linearGradient(0.0f to startColor, 0.06f to Color.Transparent, 0.94f to Color.Transparent, 1.0f to endColor, start = Offset(size.width * 0.099999994f, size.height * 0.475f), end = Offset(size.width * 0.9f, size.height * 0.475f)), topLeft = Offset(size.width * 0.099999994f, size.height * 0.25f), size = size.copy(width = size.width * 0.8f, height = size.height * 0.45f), style = Stroke(width = indicatorStrokeWidth.toPx()))
    }
}

@Composable
private fun HaloIndicators(modifier: Modifier = Modifier, states: VideoRecordRotationChecksStates) {
    // Halos use haloColor, while the rings use color.
    val leftColor by animatedColor(states.left.haloColor)
    val rightColor by animatedColor(states.right.haloColor)
    val topColor by animatedColor(states.top.haloColor)
    val bottomColor by animatedColor(states.bottom.haloColor)
    Canvas(modifier.fillMaxSize()) {
        // Halos gauche et droit, centrés verticalement sur l'ovale
        val sideHaloDiameter = size.height * 0.3f
        val sideHaloSize = Size(sideHaloDiameter, sideHaloDiameter)
        // The oval centre y is 0.25 + 0.225 = 0.475; minus half the diameter this gives 0.325. For
        // height 2000 the halo spans 650..1250, centred at 950.
        val sideHaloY = size.height * 0.25f + size.height * 0.45f / 2f - size.height * 0.3f / 2f
        drawRadialHalo(leftColor, Offset(size.width * 0f, sideHaloY), sideHaloSize)
        // The left halo touches the left edge and the right halo is flush with the right edge.
        drawRadialHalo(rightColor, Offset(size.width * 1f - sideHaloSize.width, sideHaloY), sideHaloSize)
        // Halos haut et bas, centrés horizontalement sur l'ovale
        val verticalHaloDiameter = size.width * 0.5f
        val verticalHaloSize = Size(verticalHaloDiameter, verticalHaloDiameter)
        // The oval centre x of 0.5 minus half the diameter gives 0.25 of the width, e.g. 250 for
        // width 1000.
        val verticalHaloX = size.width * 0.099999994f + size.width * 0.8f / 2f - size.width * 0.5f / 2f
        drawRadialHalo(topColor, Offset(verticalHaloX, size.height * 0.215f), verticalHaloSize)
        val topHaloGap = size.height * 0.276f - size.height * 0.215f
        // The bottom halo's lower edge is placed the same gap (0.061 of the height) below the hole
        // bottom as the top halo sits above the hole top. For 1000x2000: 1344 + 122 - 500 = 966,
        // so it spans 966..1466.
        val bottomHaloY = size.height * 0.672f + topHaloGap - verticalHaloSize.height
        drawRadialHalo(bottomColor, Offset(verticalHaloX, bottomHaloY), verticalHaloSize)
        // Clears the hole from this canvas so halos never tint the oval's interior. No callback is
        // passed, so only the background reports the hole.
        drawOverlayHole()
    }
}

private fun DrawScope.drawRadialHalo(color: Color, topLeftOffset: Offset, size: Size) {
    // The gradient goes from the colour at the rect centre to transparent at half the shorter
    // side. For the square halos that reaches the edge midpoints, leaving the corners transparent,
    // and the whole rect is drawn at 0.8 alpha.
    drawRect(brush = Brush.radialGradient(listOf(color, Color.Transparent), Offset(topLeftOffset.x + size.width / 2f, topLeftOffset.y + size.height / 2f), min(size.width, size.height) / 2f), topLeft = topLeftOffset, size = size, alpha = 0.8f)
}

@Composable
private fun animatedColor(color: Color): State<Color> = animateColorAsState(color, tween(500))

@Preview(showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun OverlayPreview() {
    ElectrumTheme {
        // Preview with default checks, no arrow, a sample tooltip state and a no-op hole callback
        // over a dark backdrop.
        SelfieCameraOverlay(videoRecordRotationChecksStates = VideoRecordRotationChecksStates(), arrowState = RotationArrowState.None, tooltipState = MfpTooltipStatePreview.CenterFace, onHoleDrawn = {})
    }
}
