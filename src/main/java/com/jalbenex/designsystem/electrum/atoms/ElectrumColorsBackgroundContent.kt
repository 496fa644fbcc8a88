/*
 * Renders a single static preview sheet of the background colour tokens. One padded Column holds
 * four groups (neutral, highlight, status and opposite), and each group has a path-style header
 * followed by Rows of labelled swatches. Each swatch takes its colour from
 * ElectrumTheme.colors.background and pairs it with a fixed text label. Nothing is remembered
 * between compositions, so the sheet always shows the current theme values.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ElectrumColorsBackgroundContent {

    @Composable
    fun Content() {
        // The whole sheet is inset by the theme's medium spacer. Every child is stacked from the
        // top and aligned to the start edge, so groups appear in the order they are written below.
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            // Header text is the token path with a trailing slash, and the swatch names below
            // complete it, for example "Background/Neutral/" plus "Z0".
            PreviewColorsHeader("Background/Neutral/")
            // The six neutral levels are split across two Rows of three each (Z0–Z2, then Z3–Z5),
            // which keeps each Row short.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z0, name = "Z0")
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z1, name = "Z1")
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z2, name = "Z2")
            }
            // The only vertical gap between Rows in this sheet separates the two neutral Rows, and
            // its height equals the theme's medium spacer. The 1.dp width has no visible effect
            // inside a Column.
            Spacer(modifier = Modifier.size(width = 1.dp, height = ElectrumTheme.spacers.m))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z3, name = "Z3")
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z4, name = "Z4")
                PreviewComponentItem( color = ElectrumTheme.colors.background.neutral.z5, name = "Z5")
            }
            // Highlight has three levels only (Z0–Z2), so it fits in one Row.
            PreviewColorsHeader("Background/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.background.highlight.z0, name = "Z0")
                PreviewComponentItem( color = ElectrumTheme.colors.background.highlight.z1, name = "Z1")
                PreviewComponentItem( color = ElectrumTheme.colors.background.highlight.z2, name = "Z2")
            }
            // Status swatches use semantic names rather than Z levels.
            PreviewColorsHeader("Background/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Arrangement.Start adds no gap of its own between items, so any spacing between
                // swatches comes from the items themselves.
                PreviewComponentItem( color = ElectrumTheme.colors.background.status.warning, name = "Warning")
                PreviewComponentItem( color = ElectrumTheme.colors.background.status.danger, name = "Danger")
                PreviewComponentItem( color = ElectrumTheme.colors.background.status.confirmation, name = "Confirmation")
            }
            // Opposite is the only background group with four levels.
            PreviewColorsHeader("Background/Opposite/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.background.opposite.z0, name = "Z0")
                PreviewComponentItem( color = ElectrumTheme.colors.background.opposite.z1, name = "Z1")
                PreviewComponentItem( color = ElectrumTheme.colors.background.opposite.z2, name = "Z2")
                // Z3 stays in the same Row as Z0–Z2, so this Row is one item wider than the
                // others.
                PreviewComponentItem( color = ElectrumTheme.colors.background.opposite.z3, name = "Z3")

            }
        }

    }
}
