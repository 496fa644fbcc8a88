/*
 * Composable that draws an empty, full-width surface with rounded corners in the theme's base
 * neutral background, plus a design-time preview of it.
 */
package com.jalbenex.feature.roulette.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ReceiptRevealed(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(ElectrumTheme.spacers.sm))
            .fillMaxWidth(),
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
    }
}

/**
 * The preview passes no modifier, so the surface keeps only its own clip and fill-width settings.
 */
@Preview
@Composable
private fun RouletteReceiptRevealedPreview() {
    ReceiptRevealed()
}
