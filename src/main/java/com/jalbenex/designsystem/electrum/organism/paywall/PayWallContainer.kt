/*
 * Draws a paywall card: a box with an optional white background and border, a clipped shadow, a
 * shimmer sweep while loading, and a looping Lottie background under the caller's content. The
 * shimmer settings are shared through a composition local, so the shimmer modifier inside the box
 * picks them up. In tooling previews a static image takes the place of the animation.
 */
package com.jalbenex.designsystem.electrum.organism.paywall

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer

/**
 * Each repeat waits 4000 ms and then sweeps for 800 ms, so one full cycle lasts 4800 ms.
 */
val shimmerTheme: ShimmerTheme = run {
    val animationSpec: AnimationSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 800, delayMillis = 4000, easing = LinearEasing),
    )

    // A white band fades from transparent to half-opaque and back again, tilted 25 degrees and 400
    // dp wide.
    defaultShimmerTheme.copy(
        animationSpec = animationSpec,
        blendMode = BlendMode.Hardlight,
        rotation = 25f,
        shaderColors = listOf(
            Color.White.copy(alpha = 0.0f),
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 0.0f),
        ),
        shaderColorStops = null,
        shimmerWidth = 400.dp,
    )
}

@Composable
fun PayWallContainer(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 2.dp,
    elevation: Dp = 0.dp,
    shape: Shape = ElectrumTheme.radius.mShape,
    isLoading: Boolean = false,
    content: @Composable BoxScope.() -> Unit = { },
) {
    // Without this provider, shimmer() would fall back to the library's default theme instead of
    // shimmerTheme.
    CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
        // The padding is twice the elevation and sits outside the shadow, which leaves room for it
        // to draw. For example, an elevation of 2.dp gives 4.dp on each side, and 0.dp adds no
        // padding.
        Box(
            modifier = modifier
                .padding(elevation * 2)
                .modifierIf(condition = borderWidth != 0.dp) {
                    // composed gives the modifier a composition, so the theme colour can be read
                    // here. With a borderWidth of 0.dp, both the border and the white background
                    // are left out.
                    composed {
                        background(Color.White, shape).border(
                            width = borderWidth,
                            color = ElectrumTheme.colors.background.neutral.z2,
                            shape = shape
                        )
                    }
                }
                .shadow(
                    elevation = elevation,
                    shape = shape,
                    clip = true,
                    ambientColor = ElectrumTheme.colors.background.transparent,
                    spotColor = ElectrumTheme.colors.background.transparent,
                )
                .modifierIf(condition = isLoading) {
                    // This comes after the shadow with clip = true, so the shimmer stays inside
                    // the shape, just like the background and content that follow.
                    composed { shimmer() }
                },
            contentAlignment = Alignment.Center
        ) {

            // The preview placeholder is shown instead of loading the raw Lottie resource.
            if (LocalInspectionMode.current) {
                Image(
                    modifier = Modifier.matchParentSize(),
                    painter = painterResource(R.drawable.paywall_lottie_preview_placeholder),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The composition loads asynchronously, so its value starts out null.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.lottie_paywall_background_components)
                )
                // Progress runs from 0 to 1 and restarts forever while the container stays in
                // composition.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever,
                )
                // Passing progress as a lambda means it is read when drawing. Padding by
                // borderWidth keeps the animation inside the border.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .matchParentSize()
                        .padding(borderWidth),
                    contentScale = ContentScale.Crop,
                )
            }

            // The content is placed last, so it draws above the background and is centred by
            // contentAlignment.
            content()
        }
    }
}

/**
 * This preview runs in inspection mode, so it shows the placeholder image with a 2.dp shadow and
 * 4.dp of outer padding.
 */
@Preview
@Composable
private fun PayWallContainerElevationPreview() {
    PayWallContainer(
        modifier = Modifier.wrapContentSize(),
        elevation = 2.dp,
        content = PayWallContainerSingletons.PaddedTextContentAlt
    )
}

/**
 * Uses the default 2.dp border and no elevation.
 */
@Preview
@Composable
private fun PayWallContainerPreview() {
    PayWallContainer(
        modifier = Modifier.wrapContentSize(),
        content = PayWallContainerSingletons.PaddedTextContent
    )
}
