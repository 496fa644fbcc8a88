/*
 * Draws a square tile with rounded corners and a tinted background, holding a centered plus icon,
 * and calls onClick when tapped.
 */
package com.jalbenex.feature.history.view.component.souvenir

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun SouvenirPictureAddItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The clip comes first so the background after it fills only the rounded shape.
    // aspectRatio(1f) sets the height equal to the width the caller's modifier gives, so the tile
    // stays square.
    Box(
        modifier = modifier
            .clip(shape = ElectrumTheme.radius.mShape)
            .background(color = ElectrumTheme.colors.background.highlight.z0)
            .aspectRatio(1f)
            .rippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has a fixed 20dp size and is centered by the Box. contentDescription is null,
        // so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_plus_add_black),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Preview
@Composable
private fun SouvenirPictureAddItemPreview() {
    // The preview uses the default modifier and a click handler that does nothing.
    SouvenirPictureAddItem()
}
