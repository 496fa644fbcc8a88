/*
 * Draws two loading indicators, both built on ElectrumLoaderRing, with the ring's size, sweep,
 * colours and stroke passed straight through from each function's parameters. ElectrumLoader is a
 * compact 140dp square card, clipped and filled with a background colour, that shows the ring
 * above a caption read from a string resource. ElectrumLoaderScreen is a full-width centred column
 * that shows the ring, then an optional title and an optional description, each drawn only when it
 * is not null. Colours, spacing, shape and text styles all come from ElectrumTheme, and a preview
 * renders each variant with sample text.
 */
package com.jalbenex.designsystem.electrum.template.loader

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumLoader(
    modifier: Modifier = Modifier,
    @StringRes textId: Int = R.string.electrum_loader_default_text,
    ringSize: Dp = 36.dp,
    sweepAngle: Float = 90f,
    ringColor: Color = ElectrumTheme.colors.brand.primary,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = ElectrumTheme.colors.background.neutral.z0,
) {
    // The size is fixed at 140dp in both directions whatever the caption's length. clip comes
    // before background so that the z1 fill is bounded by the lShape corners instead of being
    // painted as a full square.
    Column(
        modifier = modifier
            .size(140.dp)
            .clip(ElectrumTheme.radius.lShape)
            .background(ElectrumTheme.colors.background.neutral.z1),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
    ) {
        // The top padding here and the bottom padding on the Text give equal m insets at the
        // card's edges, while spacedBy(s) sets the gap between the ring and the text.
        ElectrumLoaderRing(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            size = ringSize,
            sweepAngle = sweepAngle,
            progressColor = ringColor,
            strokeWidth = strokeWidth,
            trackColor = trackColor
        )

        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.bold,
        )
    }
}

@Composable
@Preview
internal fun ElectrumLoaderPreview() {
    ElectrumLoader(
        textId = R.string.electrum_loader_default_text
    )
}

@Composable
fun ElectrumLoaderScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    ringSize: Dp = 64.dp,
    sweepAngle: Float = 90f,
    ringColor: Color = ElectrumTheme.colors.brand.primary,
    strokeWidth: Dp = 10.dp,
    trackColor: Color = ElectrumTheme.colors.background.neutral.z0,
) {
    // Arrangement.Center only centres the content vertically when the caller's modifier gives the
    // column a height, because fillMaxWidth sets only the width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        ElectrumLoaderRing(
            size = ringSize,
            sweepAngle = sweepAngle,
            progressColor = ringColor,
            strokeWidth = strokeWidth,
            trackColor = trackColor
        )

        // When the title is null, its Text and its xl top gap are both skipped, so the
        // description's s gap then sits directly under the ring.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = ElectrumTheme.spacers.xl),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.headLine1,
            )
        }

        description?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.tiny.regular,
            )
        }
    }
}

@Composable
@Preview
internal fun ElectrumLoaderScreenPreview() {
    // This variant takes plain strings instead of resource ids, so the preview passes literal
    // text.
    ElectrumLoaderScreen(
        title = "Title",
        description = "Description",
    )
}
