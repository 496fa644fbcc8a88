/*
 * Draws a floating transfer button that, when tapped, slides two labelled pill buttons up above it
 * over a darkening gradient scrim. The group collapses again when an action or the scrim is
 * tapped. AnimatedTransferWidget owns a local transferState flag that every tap path flips, and a
 * LaunchedEffect keyed on it drives seven Animatables that the children read in graphicsLayer and
 * widthIn. ActionButton renders each pill and fades its label from a progress lambda, while
 * AnimatedFloatingActionButton slides TransferFloatingActionButton in and out with the visible
 * parameter. The transfer parameter fades the whole group out and makes the button ignore taps.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.core.debounceRippleClickable
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pill-shaped action button whose size and movement come entirely from the caller's modifier.
 * progress is read only inside graphicsLayer, so the label fade updates the layer instead of
 * recomposing this function.
 */
@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    progress: () -> Float,
    onClick: () -> Unit,
) {
    val strokeWidth: Dp = 2.dp
    val colors = ElectrumTheme.colors
    val surfaceBorderColor = colors.background.opposite.z0.copy(alpha = 0.1f)
    val surfaceColor = colors.background.opposite.z0.copy(alpha = 0.05f)
    // drawWithCache sits before clip in the chain, so fill and outline cover the full node. Half
    // the height as corner radius makes the ends semicircles, e.g. 31dp for the 62dp height
    // AnimatedTransferWidget gives it.
    val mod = modifier
        .drawWithCache {
            onDrawBehind {
                // Translucent pill with a thin outline
                drawRoundRect(
                    color = surfaceColor,
                    cornerRadius = CornerRadius(size.height / 2),
                )
                // The stroke straddles the node's edge, 1dp inside and 1dp outside.
                drawRoundRect(
                    color = surfaceBorderColor,
                    cornerRadius = CornerRadius(size.height / 2),
                    style = Stroke(width = strokeWidth.toPx()),
                )
            }
        }
        .clip(CircleShape)
        .debounceRippleClickable(indicationColor = colors.background.highlight.z0, onClick = { onClick() })

    Box(mod) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s,
                )
                .align(Alignment.Center)
                .wrapContentSize()
                .graphicsLayer {
                    // Lifts the label 2dp above the box centre.
                    translationY = -2.dp.toPx()
                    // At progress 0 the label is invisible even while the pill shows;
                    // AnimatedTransferWidget passes appearOpacity, which starts 50ms after the
                    // pills begin moving.
                    alpha = progress()
                },
            text = text,
            style = ElectrumTheme.typography.small.regular.copy(
                color = colors.text.opposite.primary,
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Wraps the round transfer button in AnimatedVisibility. It slides by heightPx over 400ms while
 * fading over 150ms, and the enter transition reverses the exit.
 */
@Composable
private fun AnimatedFloatingActionButton(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    expanded: Boolean,
    offsetBottomMapped: Dp,
    onClick: () -> Unit,
) {
    // Worked example: a 48dp offset gives 35dp + 48dp = 83dp, which is 166px at density 2.
    val density = LocalDensity.current
    // Distance the button travels when sliding in and out below the screen edge
    val heightPx = with(density) {
        ((70.dp / 2) + offsetBottomMapped)
            .toPx().toInt()
    }
    val animationSpecFull = tween<IntOffset>(
        durationMillis = 400
    )
    val animationSpec = tween<Float>(
        durationMillis = 150
    )
    // plus runs slide and fade together, each with its own duration.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = animationSpecFull,
            initialOffsetY = { heightPx }
        ).plus(fadeIn(animationSpec = animationSpec)),
        exit = slideOutVertically(
            animationSpec = animationSpecFull,
            targetOffsetY = { heightPx }
        ).plus(fadeOut(animationSpec = animationSpec)),
    ) {
        TransferFloatingActionButton(
            expanded = expanded,
            onClick = onClick,
        )
    }
}

/**
 * visible drives the slide-in of the button, transfer fades the group out and blocks button taps,
 * and the offsets pad the group from the bottom-end corner. onFabRect gets the group's root bounds
 * on every layout, including each frame while its width animates.
 */
@Composable
fun AnimatedTransferWidget(
    modifier: Modifier = Modifier,
    visible: Boolean,
    transfer: Boolean,
    bottomOffset: Dp,
    endOffset: Dp,
    onFabRect: (Rect) -> Unit,
    onFabClick: () -> Unit,
    onDoALydiaActionClick: () -> Unit,
    onDoAWireTransferActionClick: () -> Unit,
) {
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Starts collapsed; only this function flips it, from the button, either action, or the scrim
    // tap.
    var transferState by remember { mutableStateOf(false) }
    // All seven animations rest at 0, so the pills start invisible and unscaled behind the button,
    // with no scrim showing.
    val translationActionTo = remember { Animatable(0f) }
    val translationTo = remember { Animatable(0f) }
    val alphaTo = remember { Animatable(0f) }
    val scaleTo = remember { Animatable(0f) }
    val appearOpacity = remember { Animatable(0f) }
    val widthProgress = remember { Animatable(0f) }
    val scrimAlpha = remember { Animatable(0f) }
    // Last root position of the group, written in onGloballyPositioned.
    var offsetHoleFab by remember { mutableStateOf(Offset.Zero) }
    // Six evenly spaced stops: opacity rises from 0.4 at the top and is full black over the last
    // fifth. scrimAlpha scales the whole gradient.
    val scrimBrush = Brush.verticalGradient(
        listOf(
            Color.Black.copy(alpha = 0.4f),
            Color.Black.copy(alpha = 0.6f),
            Color.Black.copy(alpha = 0.7f),
            Color.Black.copy(alpha = 0.8f),
            Color.Black.copy(alpha = 1f),
            Color.Black.copy(alpha = 1f),
        )
    )

    // Each flip restarts the effect and cancels the previous run's child coroutines, so a collapse
    // starts from whatever values an unfinished expand reached.
    LaunchedEffect(transferState) {
        val standardTranslation = tween<Float>(100)
        val standardAppearing = tween<Float>(50)

        // Collapse runs all seven animations in parallel, 100ms each except the 50ms label fade.
        if (!transferState) {
            launch {
                appearOpacity.animateTo(0f, standardAppearing)
            }

            launch {
                widthProgress.animateTo(0f, standardTranslation)
            }

            launch {
                translationActionTo.animateTo(0f, standardTranslation)
            }

            launch {
                translationTo.animateTo(0f, standardTranslation)
            }

            launch {
                alphaTo.animateTo(0f, standardTranslation)
            }

            launch {
                scaleTo.animateTo(0f, standardTranslation)
            }

            launch {
                scrimAlpha.animateTo(0f, standardTranslation)
            }
        } else {
            launch {
                // No spec is passed here, so the scrim uses animateTo's default spring, not a
                // tween.
                scrimAlpha.animateTo(1f)
            }

            launch {
                alphaTo.animateTo(1f, standardTranslation)
            }

            launch {
                scaleTo.animateTo(1f, standardTranslation)
            }

            launch {
                // The lower pill rises 70dp, one button height above the FAB.
                translationActionTo.animateTo(
                    with(density) { -70.dp.toPx() }, standardTranslation
                )
            }

            launch {
                // The upper pill rises twice as far, 140dp.
                translationTo.animateTo(
                    with(density) { -140.dp.toPx() }, standardTranslation
                )
            }

            launch {
                widthProgress.animateTo(1f, standardTranslation)
            }

            // Labels and the scale bounce are staggered after the buttons start moving
            delay(50)

            launch {
                appearOpacity.animateTo(1f, standardAppearing)
            }

            launch {
                // A new animateTo on the same Animatable cancels the one started above, so scale
                // turns toward 1.1 about 50ms in and overshoots.
                scaleTo.animateTo(1.1f, standardTranslation)
            }

            delay(50)

            // This call runs in the effect's own coroutine and again cancels the 1.1 animation,
            // settling scale at 1 to finish the bounce.
            scaleTo.animateTo(1f, standardTranslation)
        }
    }

    // drawRect runs before drawContent, so the scrim sits under the buttons; with scrimAlpha at 0
    // it has no visible effect.
    val containerModifier = modifier
        .fillMaxSize()
        .drawWithContent {
            drawRect(
                brush = scrimBrush,
                alpha = scrimAlpha.value
            )
            drawContent()
        }

    // The scrim tap that flips transferState back is handed to modifierIf together with
    // transferState.
    Box(
        modifier = containerModifier
            .modifierIf(transferState) {
                noRippleClickable {
                    transferState = !transferState
                }
            }
    ) {
        // When transfer is true the whole group fades to 0 and the button's onClick ignores taps.
        val fabAlpha by animateFloatAsState(
            targetValue = if (transfer) 0f else 1f,
            label = "fab alpha",
        )
        // Max width grows from 70dp collapsed to 600dp expanded, e.g. 335dp at widthProgress 0.5,
        // giving the pills room to widen.
        Box(modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(horizontal = bottomOffset)
            .padding(bottom = endOffset)
            .widthIn(max = lerp(70.dp, 600.dp, widthProgress.value))
            .onGloballyPositioned { coordinates ->
                onFabRect(coordinates.boundsInRoot())
                offsetHoleFab = coordinates.positionInRoot()
            }
            .graphicsLayer {
                alpha = fabAlpha
            }
        ) {
            // Declared first, so it is drawn beneath the other pill and the button; it rises to
            // -140dp, the top slot.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(62.dp)
                    .padding(horizontal = 8.dp / 2)
                    .widthIn(max = lerp(62.dp, screenWidth, widthProgress.value))
                    .graphicsLayer {
                        translationY = translationTo.value
                        alpha = alphaTo.value
                        scaleX = scaleTo.value
                        scaleY = scaleTo.value
                    },
                text = stringResource(id = com.jalbenex.feature.home.bank.R.string.home_bottomsheet_new_operation_send),
                progress = {
                    appearOpacity.value
                }
            ) {
                // The callback runs before the flip, and the flip then starts the collapse
                // animation.
                onDoAWireTransferActionClick()
                transferState = !transferState
            }

            // Rises only -70dp, to the slot between the top pill and the button.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(62.dp)
                    .padding(horizontal = 8.dp / 2)
                    .widthIn(max = lerp(62.dp, screenWidth, widthProgress.value))
                    .graphicsLayer {
                        translationY = translationActionTo.value
                        scaleX = scaleTo.value
                        scaleY = scaleTo.value
                        alpha = alphaTo.value
                    },
                text = stringResource(id = com.jalbenex.feature.home.bank.R.string.home_bottomsheet_new_operation_send_lydia),
                progress = {
                    appearOpacity.value
                }
            ) {
                onDoALydiaActionClick()
                transferState = !transferState
            }

            // Declared last so it draws on top, covering both pills while they sit collapsed at
            // translation 0.
            AnimatedFloatingActionButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                visible = visible,
                expanded = transferState,
                offsetBottomMapped = bottomOffset,
                onClick = {
                    if (!transfer) {
                        // The caller hears of the tap before the flip starts the expand or
                        // collapse.
                        onFabClick()
                        transferState = !transferState
                    }
                }
            )
        }
    }
}


/**
 * Round 70dp button whose shadow and outline fade away while expanded. Its only input beyond the
 * click is the expanded flag.
 */
@Composable
private fun TransferFloatingActionButton(modifier: Modifier = Modifier, expanded: Boolean, onClick: () -> Unit) {
    val colors = ElectrumTheme.colors
    val fabColor = colors.background.highlight.z0
    val borderWidth: Dp = 4.dp

    // The shadow colour targets Color.Unspecified while expanded and black otherwise, using the
    // default animation spec.
    val shadowColorDest = if (expanded) Color.Unspecified else Color.Black
    val animatedShadowColor by animateColorAsState(
        shadowColorDest,
        label = "animated shadow color",
    )

    // The outline alpha moves between 0.1 and 0 in 50ms, much faster than the shadow's default
    // spec.
    val borderAlpha by animateFloatAsState(
        targetValue = if (expanded) 0f else 0.1f,
        animationSpec = tween(50),
        label = "animated border alpha",
    )

    // Modifiers earlier in the chain take their size from size(70.dp) further in, so shadow, fill,
    // clip and border all work on a 70dp circle.
    Box(
        modifier
            .customShadow(
                alpha = 0.2f,
                color = animatedShadowColor,
                cornerRadius = 70.dp / 2,
                blurRadius = 15.dp,
                offsetY = 8.dp,
            )
            .drawWithCache {
                onDrawBehind {
                    // Fill radius is 35dp minus the 4dp border, i.e. 31dp, so the fill sits inside
                    // the border ring.
                    drawCircle(
                        color = fabColor,
                        radius = size.minDimension / 2 - borderWidth.toPx(),
                    )
                }
            }
            .clip(CircleShape)
            .border(
                borderWidth,
                colors.background.opposite.z0.copy(alpha = borderAlpha),
                CircleShape,
            )
            .size(70.dp)
            .rippleClickable(indicationColor = colors.background.highlight.z0, onClick = { onClick() })
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(32.dp),
            imageVector =
            ImageVector.vectorResource(id = com.jalbenex.designsystem.R.drawable.ic_transfer_size_32),
            colorFilter = ColorFilter.tint(colors.text.primary),
            contentDescription = "fab",
        )
    }
}

/**
 * Shows the collapsed state with transfer false, so the button is visible and fully opaque.
 */
@Preview
@Composable
private fun AnimatedTransferWidgetPreview() {
    ElectrumTheme {
        AnimatedTransferWidget(
            visible = true,
            transfer = false,
            bottomOffset = 48.dp,
            endOffset = 48.dp,
            onFabRect = {},
            onFabClick = {},
            onDoALydiaActionClick = {},
            onDoAWireTransferActionClick = {},
        )
    }
}
