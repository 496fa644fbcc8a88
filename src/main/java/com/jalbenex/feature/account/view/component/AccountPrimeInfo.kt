/*
 * Draws a small clickable pill with a string resource followed by an info icon, each faded by a
 * gradient mask. Each masked element renders into its own offscreen layer, then a gradient
 * rectangle is painted over it with DstIn blending. The shared colours and both brushes are built
 * lazily on first use and reused for every draw through the private getters. Taps on the pill and
 * on the icon both call the same onClick.
 */
package com.jalbenex.feature.account.view.component

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import kotlin.Lazy

@Composable
fun AccountPrimeInfo(modifier: Modifier = Modifier, @StringRes textRes: Int, onClick: () -> Unit) {
    Box(
        modifier = modifier.testableHierarchy(),
        contentAlignment = Alignment.Center,
    ) {
        // Clipping comes before background and ripple so both stay inside the rounded shape, and
        // the fixed 20dp height holds the pill's size whatever the text style.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(ElectrumTheme.radius.ml))
                .background(ElectrumTheme.colors.background.neutral.z1)
                .height(20.dp)
                .padding(horizontal = ElectrumTheme.spacers.xs)
                .rippleClickable(onClick = onClick)
                .testTag("account_prime_info"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Offscreen strategy confines DstIn to the text's own layer; without it the mask
            // would also cut into the pill background drawn beneath.
            Text(
                modifier = Modifier
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    // Masks the rendered text with the gradient brush
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            // DstIn keeps the text already drawn and scales its alpha by the brush
                            // alpha at each pixel, so the theme colour shows through faded by the
                            // gradient.
                            drawRect(
                                getAccountBonusPrimeTextBrush(),
                                blendMode = BlendMode.DstIn,
                            )
                        }
                    },
                text = stringResource(id = textRes),
                style = ElectrumTheme.typography.tiny.bold,
                color = ElectrumTheme.colors.text.highlight.title,
            )

            // The icon is clipped to a circle before masking, and its own rippleClickable passes
            // taps on the icon to the same onClick.
            Image(
                modifier = Modifier
                    .padding(start = ElectrumTheme.spacers.xxs)
                    .size(12.dp)
                    .clip(CircleShape)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    // Masks the rendered icon with the gradient brush
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            drawRect(
                                getAccountBonusPrimeImageBrush(),
                                blendMode = BlendMode.DstIn,
                            )
                        }
                    }
                    .rippleClickable(onClick = onClick),
                painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_info_size_16),
                contentDescription = "",
            )
        }
    }
}

/**
 * Both brushes use these two colours.
 */
private val accountBonusPrimeGradientLazy: Lazy<List<Color>> = lazy {
    buildList {
        add(Color(0xFF3C4E56))
        add(Color(0xC0ADBED2))
    }
}

/**
 * Offsets are in pixels, so the diagonal ramp spans only the first 10px: a 12dp icon at density 3
 * is 36px wide, and beyond 10px the default clamp tiling holds the end colour.
 */
private val accountBonusPrimeImageBrushLazy: Lazy<Brush> = lazy {
    Brush.linearGradient(
        colors = getAccountBonusPrimeGradient(),
        start = Offset(0f, 10f),
        end = Offset(10f, 0f),
    )
}

/**
 * This ramp runs mostly vertically, from y = 20px up to the top edge with a 2px sideways shift, so
 * text taller than 20px keeps the start colour below that line.
 */
private val accountBonusPrimeTextBrushLazy: Lazy<Brush> = lazy {
    Brush.linearGradient(
        colors = getAccountBonusPrimeGradient(),
        start = Offset(0f, 20f),
        end = Offset(2f, 0f),
    )
}

/**
 * Returning the cached instances keeps the draw lambdas from building a new brush each frame.
 */
private fun getAccountBonusPrimeGradient(): List<Color> = accountBonusPrimeGradientLazy.value

private fun getAccountBonusPrimeImageBrush(): Brush = accountBonusPrimeImageBrushLazy.value

private fun getAccountBonusPrimeTextBrush(): Brush = accountBonusPrimeTextBrushLazy.value

@Preview
@Composable
private fun AccountPrimeInfoPreview() {
    AccountPrimeInfo(
        textRes = R.string.account_header_bonus_2,
        onClick = {},
    )
}
