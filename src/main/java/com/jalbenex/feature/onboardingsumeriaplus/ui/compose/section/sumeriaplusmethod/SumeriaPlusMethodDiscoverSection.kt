/*
 * Shows a full-width section with a title above a tappable illustration, and forwards taps to the
 * caller through onStoryClicked. SumeriaPlusMethodDiscoverSection stacks ElectrumSectionTitle and
 * DiscoverStoryPreview in a column spaced by the theme's ml spacer. DiscoverStoryPreview clips the
 * picture to the theme's medium shape and sizes it from the bitmap's own proportions. No state is
 * held.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.section.sumeriaplusmethod

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.bitmapAspectRatio
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import com.jalbenex.feature.onboardingsumeriaplus.impl.R

@Composable
fun DiscoverStoryPreview(modifier: Modifier = Modifier, onStoryClicked: () -> Unit) {
    // The same bitmap is used for drawing and for bitmapAspectRatio, so at full width the height
    // follows the image's proportions.
    val bitmap = ImageBitmap.imageResource(R.drawable.illu_discover_story_preview)
    // The clip comes first in the chain, before the click handler is added, and the caller's
    // modifier sits ahead of both.
    val modifierWithClip = modifier.clip(shape = ElectrumTheme.radius.mShape)
    Box(modifier = modifierWithClip.noRippleClickable(onClick = { onStoryClicked() })) {
        Image(
            bitmap = bitmap,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .bitmapAspectRatio(imageBitmap = bitmap),
        )
    }
}

@Composable
fun SumeriaPlusMethodDiscoverSection(
    modifier: Modifier = Modifier,
    onStoryClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
        horizontalAlignment = Alignment.Start,
    ) {
        ElectrumSectionTitle(
            title = stringResource(R.string.sumeria_plus_method_discover_section_title),
        )
        // Only the callback is forwarded, so the preview keeps its default modifier and fills the
        // column width itself.
        DiscoverStoryPreview(onStoryClicked = onStoryClicked)
    }
}

/**
 * Uses a no-op callback, so tapping the image in the preview does nothing.
 */
@Preview
@Composable
fun SumeriaPlusMethodDiscoverSectionPreview() {
    SumeriaPlusMethodDiscoverSection(onStoryClicked = {})
}
