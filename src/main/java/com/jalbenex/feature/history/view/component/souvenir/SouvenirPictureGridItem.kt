/*
 * Shows a square, rounded, clickable picture that Coil's AsyncImage loads from url, cropping it to
 * fill the square. While the image loads, a PlaceHolderPainter built from the theme's colour and
 * radius is drawn in its place.
 */
package com.jalbenex.feature.history.view.component.souvenir

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun SouvenirPictureGridItem(
    url: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val density = LocalDensity.current
    val placeholderBgColor = ElectrumTheme.colors.background.neutral.z0
    val placeholderRadius = ElectrumTheme.radius.m
    // remember has no keys, so the painter is built once with the first colour, radius and
    // density. Later changes to any of those do not reach it.
    val placeholderPainter = remember {
        PlaceHolderPainter(
            color = placeholderBgColor,
            cornerRadius = with(density) { placeholderRadius.toPx() },
        )
    }

    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .clip(ElectrumTheme.radius.mShape)
            .rippleClickable(onClick = onClick)
            .aspectRatio(1f),
        placeholder = placeholderPainter,
        contentScale = ContentScale.Crop,
    )
}

@Preview
@Composable
private fun SouvenirPictureGridItemPreview() {
    SouvenirPictureGridItem(
        url = "",
    )
}
