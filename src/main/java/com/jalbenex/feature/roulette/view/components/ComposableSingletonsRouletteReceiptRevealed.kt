/*
 * Stores one composable lambda that fills its available space, pads it on all sides by the theme's
 * medium spacer, and stacks two start-aligned texts read from string resources. The texts are
 * styled from the theme's typography and brand colors.
 */
package com.jalbenex.feature.roulette.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.roulette.impl.R

/**
 * Holds the content shown for a revealed roulette receipt:
 * a title followed by a description.
 */
object ComposableSingletonsRouletteReceiptRevealed {
    // Composable singleton for RouletteReceiptRevealed
    val `receiptRevealedLambda`: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = ElectrumTheme.spacers.m)
        ) {
            // The Column places children in declaration order, so this title sits on top, using
            // the headline style recolored to the primary brand color.
            Text(
                text = stringResource(id = R.string.history_receipt_roulette_revealed_title),
                style = ElectrumTheme.typography.headLine2.copy(
                    color = ElectrumTheme.colors.brand.primary
                ),
                textAlign = TextAlign.Start
            )
            // The top padding puts the theme's small spacer between the description and the title,
            // and the description uses the secondary brand color.
            Text(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
                text = stringResource(id = R.string.history_receipt_roulette_revealed_description),
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.brand.secondary
                ),
                textAlign = TextAlign.Start
            )
        }
    }
}
