package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Preview sheet for brand colours. It mixes single-colour items with gradient items, depending on
 * what each token holds.
 */
object ElectrumColorsBrandContent {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            previewColorsHeader("Brand/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                previewComponentItem( color = ElectrumTheme.colors.brand.primary, label = "primary")
                previewComponentItem( color = ElectrumTheme.colors.brand.secondary, label = "secondary")
            }
            previewColorsHeader("Brand/Versions/")
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                previewComponentItem( color = ElectrumTheme.colors.brand.versions.green, label = "green")
                previewComponentItem( color = ElectrumTheme.colors.brand.versions.black, label = "black")
            }
            previewColorsHeader("Brand/Blorange/")
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Blorange and theme tokens are passed as `colors` to the gradient item rather
                // than as one `color`. They cannot go through previewComponentItem.
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z0, label = "z0")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z1, label = "z1")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z2, label = "z2")
            }
            previewColorsHeader("Brand/Theme/")
            // Row does not wrap, so all six theme items stay on one line.
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // These labels are display names and do not match the property names. Renaming a
                // property leaves its label unchanged.
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.green, label = "SumeriaGreen")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.pianaBlack, label = "PianaBlack")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.nightBlue, label = "NightBlue")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.garnetRed, label = "GarnetRed")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.amberYellow, label = "AmberYellow")
                previewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.royalPurple, label = "RoyalPurple")

            }
        }
    }
}
