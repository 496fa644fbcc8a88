/*
 * Shows a locked item as a blurred placeholder image in a clipped, rounded box, with the paywall
 * unlock button centred on top. The image fills the box, and the optional click callback goes to
 * the button.
 */
package com.jalbenex.feature.account.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.painterAspectRatio
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonUnlockTextAndIcon
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.monolith.R

@Composable
fun PayWallLockedObjective(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The painter is read once, so the same instance is both drawn and passed to
    // painterAspectRatio.
    val blurImagePlaceholder = painterResource(id = R.drawable.objective_blur)
    // wrapContentSize is chained after the caller's modifier, and the clip rounds the image's
    // corners with the theme's small spacer.
    Box(
        modifier = modifier
            .then(Modifier.wrapContentSize())
            .clip(RoundedCornerShape(ElectrumTheme.spacers.sm))
    ) {
        // Blurred placeholder behind the unlock button
        Image(
            painter = blurImagePlaceholder,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .painterAspectRatio(blurImagePlaceholder),
            contentScale = ContentScale.FillBounds,
        )
        // The button is declared after the image, so it draws above it. A lambda is always passed,
        // so with a null onClick a tap does nothing.
        PayWallButtonUnlockTextAndIcon(
            modifier = Modifier.align(Alignment.Center),
            onClick = { onClick?.invoke() },
        )
    }
}

/**
 * Uses only default arguments, so button taps do nothing here.
 */
@Composable
@Preview
private fun PayWallLockedObjectivePreview() {
    PayWallLockedObjective()
}
