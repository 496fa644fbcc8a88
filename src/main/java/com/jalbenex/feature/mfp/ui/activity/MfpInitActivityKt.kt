/*
 * Builds the Compose pieces of the init screen: a rounded square surface that loops a face
 * animation, and a footer with a callout and a main button. MfpInitScreenComposable hands its
 * modifier to MfpInitAnimation, which sizes the surface from the width it is offered and hosts
 * MfpAnimatedPlayer inside it. The footer is a separate entry point. It opens a web view from the
 * callout link and passes its onClick straight to the button. No state is shared between these
 * functions beyond theme values and string resources.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.impl.R

/**
 * The caller's modifier goes on the Surface, not on the BoxWithConstraints, so size and padding
 * from outside shape the square itself.
 */
@Composable
private fun MfpInitAnimation(
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints exposes maxWidth from the incoming constraints, so the side length
    // follows the parent: a 360dp-wide slot gives a 120dp square.
    BoxWithConstraints {
        // The animation takes a third of the available width.
        Surface(
            modifier = modifier.size(maxWidth / 3),
            shape = ElectrumTheme.radius.xlShape,
            color = ElectrumTheme.colors.background.neutral.z0,
        ) {
            // The player fills the surface, so its size always tracks the surface's width-derived
            // size.
            MfpAnimatedPlayer()
        }
    }
}

/**
 * Body of the init screen: the discovery animation. The title and description sit in the
 * scaffold header.
 */
@Composable
internal fun MfpInitScreenComposable(modifier: Modifier = Modifier) {
    MfpInitAnimation(modifier)
}

/**
 * Loops the centred-face animation shown during the scan.
 */
@Composable
private fun MfpAnimatedPlayer(modifier: Modifier = Modifier) {
    // The composition stays null until the raw resource is parsed, and the animation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.mfp_face_center))
    LottieAnimation(
        composition = composition,
        modifier = modifier.fillMaxSize(),
        iterations = LottieConstants.IterateForever,
    )
}

/**
 * Lays out the callout above the button, centred, with the theme's medium spacing between them.
 */
@Composable
internal fun MfpInitFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The context is read here during composition because the link lambda is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The link URL is resolved with context.getString only when the link is tapped, while the
        // visible texts come from stringResource during composition.
        ElectrumCallout(
            title = stringResource(id = R.string.mfp_video_discovery_callout_title),
            description = stringResource(id = R.string.mfp_video_discovery_callout_description),
            buttonType = ElectrumCalloutButtonType.Link(
                title = stringResource(id = R.string.mfp_video_discovery_callout_cta_label),
                onLinkClick = {
                    context.openWebView(context.getString(R.string.mfp_video_discovery_callout_cta_link))
                },
            ),
        )
        ElectrumButton(
            text = stringResource(id = R.string.mfp_video_discovery_cta),
            onClick = onClick,
        )
    }
}
