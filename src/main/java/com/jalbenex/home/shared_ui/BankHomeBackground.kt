package com.jalbenex.home.shared_ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.jalbenex.feature.home.sharedui.R
import com.jalbenex.home.sharedui.BankHomeTheme
import kotlin.math.abs

/**
 * A container that draws the bank home theme background.
 *
 * The background is a gradient with noise pattern and light effects.
 * Change of themes smoothly change the gradient color based on [BankHomeTheme.primary] and
 * [BankHomeTheme.secondary] color.
 *
 * @param theme the theme used for this background
 * @param showLightBeam true if the white slash light effect should be drawn, false otherwise
 * @param durationMillis the duration of the color animation when switching themes
 * @param scrollRatio lambda that returns the current scroll ratio of the home page
 * @param initialScrollRatio the initial scroll ratio of the home page. This is used to calculate the visibility ratio of the light effect
 */
@Composable
fun BankHomeBackground(
    modifier: Modifier = Modifier,
    theme: BankHomeTheme,
    showLightBeam: Boolean = true,
    durationMillis: Int = 2000,
    scrollRatio: () -> Float = { 0f },
    initialScrollRatio: Float = 0f,
    content: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current

    // Both colours hang off one transition, so they start and finish together when the theme
    // changes.
    val transition = updateTransition(theme, label = "theme change")

    val color0 by transition.animateColor(
        transitionSpec = { tween(durationMillis = durationMillis) },
        label = "color 0 animation",
    ) { it.secondary }

    val color1 by transition.animateColor(
        transitionSpec = { tween(durationMillis = durationMillis) },
        label = "color 1 animation",
    ) { it.primary }

    // The first colour is at the top, so secondary fades down into primary.
    val gradient = Brush.verticalGradient(
        listOf(
            color0,
            color1
        )
    )

    val lightBeam = ImageBitmap.imageResource(R.drawable.light_beam)
    // A 200 dp shift converted to pixels for the current density, so the beam's source window
    // moves the same visual distance on every screen.
    val lightBeamOffset = with(density) { 200.dp.toPx() }.toInt()

    val grain = ImageBitmap.imageResource(R.drawable.grain_pattern)
    // The shader is rebuilt only when the bitmap changes, not on every recomposition.
    val noise = remember(grain) {
        val grainShader = ImageShader(grain, TileMode.Repeated, TileMode.Repeated)
        ShaderBrush(grainShader)
    }

    Box(
        modifier = modifier
            .drawWithCache {
                onDrawBehind {
                    drawRect(gradient)
                    // The repeated tile mode covers the whole box with grain, drawn over the
                    // gradient.
                    drawRect(noise)

                    // scrollRatio is called in the draw phase, so scrolling only redraws and does
                    // not recompose.
                    val alpha = scrollAlphaCurve(
                        scrollRatio = scrollRatio(),
                        initialScrollRatio = initialScrollRatio,
                    )

                    if (showLightBeam) drawImage(
                        image = lightBeam,
                        srcOffset = IntOffset(lightBeamOffset, 0),
                        srcSize = IntSize(lightBeam.width + lightBeamOffset, lightBeam.height),
                        alpha = alpha,
                    )
                }
            }
    ) {
        content()
    }
}

/**
 * Maps scroll to an alpha between 0 and 0.6. With initialScrollRatio 0.5: scroll 0.5 gives x 0,
 * normalized 0.5 and the peak 0.6. Scroll 2 gives x 0.5, normalized 1 and alpha 0.
 */
private fun scrollAlphaCurve(
    scrollRatio: Float,
    initialScrollRatio: Float,
): Float {
    // with no initial scroll ratio there is no range to map, so the light effect stays hidden
    if (initialScrollRatio == 0f) return 0f
    // animation ends at x = 3
    val x = (abs(scrollRatio) - initialScrollRatio) / 3
    // rescale x to 0.0 - 1.0
    val normalizedX = (x.coerceIn(-initialScrollRatio, initialScrollRatio) + initialScrollRatio) / (2 * initialScrollRatio)

    // reverse parabola (4x * (1 - x)), then scale to the original scale with 0.6
    return 4 * normalizedX * (1 - normalizedX) * 0.6f
}
