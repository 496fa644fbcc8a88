/*
 * Lays out a fixed sheet of swatches for the theme's background color tokens, inside one
 * composable lambda held by a private object. `lambda-1` builds a single padded Column. Each group
 * in it is a PreviewColorsHeader call with a slash-ended path string, followed by Rows of
 * PreviewComponentItem calls. Each of those calls gets a token read from
 * ElectrumTheme.colors.background and a hand-typed label.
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

/**
 * Because the object is private, it can be reached only from this file. As an object property,
 * `lambda-1` is created once, on first use of the object, and the same instance is returned each
 * time.
 */
private object ComposableSingletonBackgroundColors {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        // Places children top to bottom in call order, so each header sits right above the rows it
        // names. The spacers.m padding applies on all four sides.
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreviewColorsHeader("Background/Neutral/")
            // The six neutral levels are split into two rows of three, Z0 to Z2 here and Z3 to Z5
            // below. Moving a swatch between rows only means moving its call.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z0,
                    name = "Z0"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z1,
                    name = "Z1"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z2,
                    name = "Z2"
                )
            }
            // This is the only spacer in this sheet. It is 1.dp wide and spacers.m tall, so inside
            // the Column it adds only vertical space between the two neutral rows. The later
            // groups follow each other with no gap apart from their headers.
            Spacer(modifier = Modifier.size(1.dp, ElectrumTheme.spacers.m))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z3,
                    name = "Z3"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z4,
                    name = "Z4"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.neutral.z5,
                    name = "Z5"
                )
            }
            PreviewColorsHeader("Background/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.highlight.z0,
                    name = "Z0"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.highlight.z1,
                    name = "Z1"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.highlight.z2,
                    name = "Z2"
                )
            }
            // Status tokens are named by meaning rather than by level, so the labels here are
            // words instead of Z numbers.
            PreviewColorsHeader("Background/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.status.warning,
                    name = "Warning"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.status.danger,
                    name = "Danger"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.status.confirmation,
                    name = "Confirmation"
                )
            }
            PreviewColorsHeader("Background/Opposite/")
            // Opposite is the widest single row in this sheet, with four swatches from Z0 to Z3.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.opposite.z0,
                    name = "Z0"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.opposite.z1,
                    name = "Z1"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.opposite.z2,
                    name = "Z2"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.background.opposite.z3,
                    name = "Z3"
                )
            }
        }
    }
}
