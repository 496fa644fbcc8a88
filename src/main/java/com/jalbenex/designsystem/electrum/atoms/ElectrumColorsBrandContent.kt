/*
 * Renders a static preview sheet of the brand colour tokens from ElectrumTheme.colors.brand, laid
 * out the same way as the background sheet: headers followed by Rows of labelled swatches inside a
 * padded Column. Solid tokens (primary, secondary and versions) go to PreviewComponentItem through
 * its color argument. The blorange and theme tokens go to PreviewComponentGradientItem through its
 * colors argument.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ElectrumColorsBrandContent {

    @Composable
    fun Content() {
        // Unlike the background sheet, this sheet has no Spacer, so headers alone separate the
        // groups.
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The labels here are lower-case ("primary", "secondary") and mirror the property
            // names.
            PreviewColorsHeader("Brand/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.brand.primary, name = "primary")
                PreviewComponentItem( color = ElectrumTheme.colors.brand.secondary, name = "secondary")
            }
            // Versions holds exactly two solid tokens, green and black.
            PreviewColorsHeader("Brand/Versions/")
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PreviewComponentItem( color = ElectrumTheme.colors.brand.versions.green, name = "green")
                PreviewComponentItem( color = ElectrumTheme.colors.brand.versions.black, name = "black")
            }
            PreviewColorsHeader("Brand/Blorange/")
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Blorange levels are passed as colors rather than color, so each z level is a
                // multi-colour value for the gradient item, not a single Color.
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z0, name = "z0")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z1, name = "z1")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.blorange.z2, name = "z2")
            }
            PreviewColorsHeader("Brand/Theme/")
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // All six theme gradients sit in one Row with no wrapping, and the labels are
                // PascalCase forms of the property names, for example sumeriaGreen becomes
                // "SumeriaGreen".
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.sumeriaGreen, name = "SumeriaGreen")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.pianaBlack, name = "PianaBlack")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.nightBlue, name = "NightBlue")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.garnetRed, name = "GarnetRed")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.amberYellow, name = "AmberYellow")
                PreviewComponentGradientItem( colors = ElectrumTheme.colors.brand.theme.royalPurple, name = "RoyalPurple")

            }
        }
    }
}
