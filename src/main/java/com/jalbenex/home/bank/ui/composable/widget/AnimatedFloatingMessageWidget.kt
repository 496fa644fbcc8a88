/*
 * Shows a round, tappable message badge that slides down and fades in while visible is true, then
 * slides up and fades out when it turns false. AnimatedFloatingMessageWidget pins an
 * AnimatedVisibility to the top centre of the enclosing Box and places FloatingMessageWidget
 * inside it. FloatingMessageWidget paints a translucent shadow and a fill behind a 62 dp circle
 * with centred text.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun BoxScope.AnimatedFloatingMessageWidget(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String,
    color: Color = ElectrumTheme.colors.background.highlight.z0,
    offset: Dp,
    onClick: () -> Unit,
) {
    // Slide distance in pixels, truncated rather than rounded
    val offsetPx: Int = with(LocalDensity.current) { (100.dp + offset).toPx().toInt() }
    // This spec drives the slide in both directions, so entering and leaving each take 400 ms. The
    // 200 ms spec on the next line drives both fades, so the fade ends halfway through the slide.
    val floatingMessageEnterTransitionSpec: TweenSpec<IntOffset> = tween(400)
    val floatingMessageExitTransitionSpec: TweenSpec<Float> = tween(200)

    // Both slides start or end offsetPx pixels above the resting place. For example, offset 20 dp
    // at density 2 gives (100 + 20) × 2 = 240 px, so the badge travels 240 px.
    return AnimatedVisibility(
        modifier = modifier.align(Alignment.TopCenter),
        visible = visible,
        enter = slideInVertically(floatingMessageEnterTransitionSpec) { -offsetPx } +
            fadeIn(floatingMessageExitTransitionSpec),
        exit = slideOutVertically(floatingMessageEnterTransitionSpec) { -offsetPx } +
            fadeOut(floatingMessageExitTransitionSpec),
    ) {
        FloatingMessageWidget(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = color,
            onClick = onClick,
        )
    }
}

@Composable
fun FloatingMessageWidget(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ElectrumTheme.colors.background.highlight.z0,
    onClick: () -> Unit,
) {
    // Shifts the shadow and the fill down and right by 4 dp. The text gets the same extra top and
    // start padding so it stays centred on the shifted shape.
    val offset = 4.dp
    val colorShadow = ElectrumTheme.colors.background.transparent.copy(alpha = 0.1f)

    return Box(
        modifier = modifier
            .drawWithCache {
                // This draw modifier comes before size and clip in the chain, so it draws within
                // the 62 dp bounds but is not clipped to the circle.
                onDrawBehind {
                    // The shadow starts at the top-left corner and is 4 dp larger in each
                    // dimension, so it spills 4 dp past the right and bottom edges. The corner
                    // radius turns the pixel half-width into dp and back to pixels, so it is never
                    // smaller than half the side at densities of 1 or more.
                    drawRoundRect(
                        color = colorShadow,
                        size = size.copy(
                            width = size.width + offset.toPx(),
                            height = size.height + offset.toPx(),
                        ),
                        cornerRadius = CornerRadius((size.width / 2).dp.toPx()),
                    )
                    // Without an explicit size, the fill runs from the 4 dp inset to the box's
                    // bottom-right edge, which makes it 58 dp square.
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(offset.toPx(), offset.toPx()),
                        cornerRadius = CornerRadius((size.width / 2).dp.toPx()),
                    )
                }
            }
            .size(62.dp)
            .clip(CircleShape)
            .background(color)
            .rippleClickable(
                onClick = { onClick() },
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s
                )
                .padding(top = offset)
                .padding(start = offset)
                .align(Alignment.Center)
                .wrapContentSize(),
            style = ElectrumTheme.typography.body.regular
                .copy(color = ElectrumTheme.colors.text.opposite.primary, textAlign = TextAlign.Center),
        )
    }
}

@Preview
@Composable
fun FloatingMessageWidgetPreview() = ElectrumTheme {
    // Renders the badge without the animation, using the default highlight colour.
    FloatingMessageWidget(
        text = "You have 0 Notifications.",
        onClick = {},
    )
}
