/*
 * Renders a status card for the scan flow: a rounded, padded row holding an optional looping
 * Lottie animation next to a one-line title and an optional one-line description, all taken from
 * an MfpScanInfoBoxState. The public MfpScanInfoBox wraps the private InfoBox in AnimatedContent,
 * so each change of state slides the old card out and the new one in using horizontalAnim. A click
 * handler is passed through unchanged and makes the card clickable only when it is non-null.
 */
package com.jalbenex.feature.mfp.ui.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.sharedui.model.horizontalAnim
import com.jalbenex.feature.mfp.ui.model.MfpScanInfoBoxState

@Composable
private fun InfoBox(modifier: Modifier = Modifier, state: MfpScanInfoBoxState, onClick: (() -> Unit)? = null) {
    // Remembered so the same source survives recompositions; with indication set to null below, a
    // press shows no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            // Only clickable when a click handler is given
            .modifierIf(onClick != null) {
                // The lambda captures the nullable handler, so it still needs the safe call even
                // though the modifier is only applied when onClick is non-null.
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick?.invoke() }
                )
            }
            .fillMaxWidth()
            .heightIn(min = 92.dp)
            .background(
                color = ElectrumTheme.colors.background.neutral.z1,
                shape = ElectrumTheme.radius.mShape
            )
            .padding(ElectrumTheme.spacers.m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no animation resource the column sits directly against the row's start padding.
        state.animationRes?.let {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(it))
            // IterateForever keeps the animation looping for as long as this card is composed;
            // progress is handed to LottieAnimation as a lambda.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
            )
        }
        // Row measures children in order, so this fillMaxWidth takes only the width left after the
        // animation.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(state.title),
                modifier = Modifier,
                style = ElectrumTheme.typography.body.bold.copy(
                    color = ElectrumTheme.colors.text.primary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null description leaves the title alone, which Arrangement.Center keeps vertically
            // centred.
            state.description?.let {
                Text(
                    text = stringResource(it),
                    style = ElectrumTheme.typography.body.regular.copy(
                        color = ElectrumTheme.colors.text.secondary
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview
@Composable
private fun MfpInfoBoxPreview() {
    ElectrumTheme {
        InfoBox(state = MfpScanInfoBoxState.CenterFace)
    }
}

@Composable
fun MfpScanInfoBox(modifier: Modifier = Modifier, state: MfpScanInfoBoxState, spacing: Dp = ElectrumTheme.spacers.m, onClick: (() -> Unit)? = null) {
    // Each content slot uses its own `it`, so during a transition the outgoing card keeps showing
    // the previous state's title, description and animation.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        label = "",
        transitionSpec = { horizontalAnim() },
        content = {
            InfoBox(modifier = Modifier.padding(horizontal = spacing), state = it, onClick = onClick)
        }
    )
}
