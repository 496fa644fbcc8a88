/*
 * Holds a composable lambda that lays out a vertical swatch sheet of the theme's brand colors, as
 * a header string followed by a row of labelled swatches for each group. Colors are read from
 * ElectrumTheme.colors.brand when the lambda runs, not when the object is created, so the sheet
 * shows whatever theme is in effect where it is invoked. Solid colors go through
 * PreviewComponentItem; the blorange group goes through PreviewComponentGradientItem.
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

object ComposableSingletonsElectrumColorsKt {
    @JvmField
    internal var `lambda-6`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.xxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            /**
             * BRAND COLOR PRIMARY AND SECONDARY
             */
            PreviewColorsHeader("Brand/")
            // Each group uses a Row with Start arrangement, so swatches appear left to right in
            // the order they are called, each centred on the row's vertical middle.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name string is only a label typed by hand and must be kept in step with the
                // property read above it.
                PreviewComponentItem(
                    color = ElectrumTheme.colors.brand.primary,
                    name = "primary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.brand.secondary,
                    name = "secondary"
                )
            }

            /**
             * BLACK AND GREEN BRAND COLORS
             */

            PreviewColorsHeader("Brand/Versions/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.brand.versions.green,
                    name = "green"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.brand.versions.black,
                    name = "black"
                )
            }

            /**
             * BLORANGE BRAND COLORS
             */
            PreviewColorsHeader("Brand/Blorange/")
            // z0, z1 and z2 are passed as colors to the gradient item rather than as a single
            // color, so this row draws gradients instead of solid swatches.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PreviewComponentGradientItem(
                    colors = ElectrumTheme.colors.brand.blorange.z0,
                    name = "z0"
                )
                PreviewComponentGradientItem(
                    colors = ElectrumTheme.colors.brand.blorange.z1,
                    name = "z1"
                )
                PreviewComponentGradientItem(
                    colors = ElectrumTheme.colors.brand.blorange.z2,
                    name = "z2"
                )
            }
        }
    }
}
