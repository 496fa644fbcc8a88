/*
 * Shows a full-screen loading state with a loader ring above a centered message, both styled from
 * the Electrum theme. The caller's modifier is extended with fillMaxSize, so the outer box takes
 * all the space it is given and centers its content. The column stacks the ring and the text with
 * a small themed gap between them. The preview renders the screen with the default modifier.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R

@Composable
fun SavingsGameTransactionLoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its settings apply before fillMaxSize
    // fills the remaining space.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElectrumLoaderRing()
            // The 80dp padding on each side narrows the text, so a long message wraps into a
            // centered block instead of spanning the full screen width.
            Text(
                text = stringResource(R.string.savings_game_transaction_loading_message),
                modifier = Modifier.padding(horizontal = 80.dp),
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.body.regular,
            )
        }
    }
}

@Preview
@Composable
private fun SavingsGameTransactionLoadingScreenPreview() {
    SavingsGameTransactionLoadingScreen()
}
