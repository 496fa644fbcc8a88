/*
 * Shows a centered loading column for account creation: a loader ring, the caller's message, and
 * an account row whose animation flag and finish callback come straight from the parameters. The
 * screen keeps no state, so the caller decides when animate turns true and how to react to
 * onAlphaAnimationFinished.
 */
package com.jalbenex.feature.account.impl.view.screen.createprojectpot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.view.component.PotAccountWithAlphaAnimation

/**
 * Only the modifier is optional, so callers must pass the name, message, flag and callback.
 */
@Composable
fun CreatePotLoaderScreen(
    modifier: Modifier = Modifier,
    accountName: String,
    text: String,
    animate: Boolean,
    onAlphaAnimationFinished: () -> Unit
) {
    // The box takes the caller's modifier plus full width, while the inner column fills it and is
    // centered.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(
                ElectrumTheme.spacers.m
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElectrumLoaderRing()
            // The 80 dp horizontal padding narrows the wrap width, so long messages break into
            // centered lines.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 80.dp),
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.headLine2,
            )

            PotAccountWithAlphaAnimation(
                title = accountName,
                isActive = animate,
                onAlphaAnimationFinished = onAlphaAnimationFinished
            )

        }
    }
}

@Preview
@Composable
fun CreatePotLoaderScreenPreview() {
    // The preview keeps animate false and passes an empty callback, so nothing reacts when the
    // animation ends.
    CreatePotLoaderScreen(
        accountName = "Voyage à Madagascar",
        text = "Création de votre compte projet",
        animate = false,
        onAlphaAnimationFinished = {}
    )
}
