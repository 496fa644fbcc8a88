/*
 * Draws a rounded card whose fixed drawable background is cropped to fill it, then lays the
 * caller's content over that background in a Box. The previews only render this default setup, and
 * the drop-shadow modifier at the end is applied separately by callers.
 */
package com.jalbenex.feature.account.sharedui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun AccountContainer(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = ElectrumTheme.radius.mShape,
    content: @Composable BoxScope.() -> Unit
) {
    // Clipping comes before paint, so the background is cut to the rounded shape.
    // ContentScale.Crop fills the bounds and trims any overflow.
    Box(
        modifier = modifier
            .clip(shape)
            .paint(
                painter = painterResource(R.drawable.bank_home_mmb_account_background),
                contentScale = ContentScale.Crop
            ),
    ) {
        // The content runs in BoxScope, so children can use align, and it draws above the painted
        // background.
        content()
    }
}

@Preview
@Composable
private fun AccountContainerDefaultBackgroundPreview() {
    // With empty content and no size, paint's default intrinsic sizing gives the box the
    // drawable's size.
    AccountContainer(
        content = { }
    )
}

@Preview
@Composable
private fun AccountContainerNoBackgroundWithCTAPreview() {
    AccountContainer(
        content = { }
    )
}

@Preview
@Composable
private fun AccountContainerDefaultBackground2Preview() {
    AccountContainer(
        content = { }
    )
}

@Preview
@Composable
private fun AccountContainerDefaultBackground3Preview() {
    AccountContainer(
        content = { }
    )
}

@Preview
@Composable
private fun AccountContainerDefaultBackground4Preview() {
    AccountContainer(
        content = { }
    )
}

// Adds a 10dp elevation shadow to the container.
fun Modifier.accountContainerDropShadow(): Modifier =
    graphicsLayer { shadowElevation = 10.dp.toPx() }
