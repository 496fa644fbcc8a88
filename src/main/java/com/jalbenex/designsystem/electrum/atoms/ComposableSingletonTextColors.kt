/*
 * Lays out a fixed sheet of swatches for the theme's text color tokens, built the same way as the
 * background sheet. It is one `lambda-1` composable in a private object: a padded Column of
 * PreviewColorsHeader calls, each followed by a single Row of PreviewComponentItem calls. Each of
 * those calls gets a token from ElectrumTheme.colors.text and a label. Unlike the background sheet
 * it has no Spacer, so only the headers separate the rows.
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

private object ComposableSingletonTextColors {
    /**
     * Created once as an object property and reused. Composing it reads ElectrumTheme.colors and
     * ElectrumTheme.spacers at that moment, so the swatches follow whatever those return where the
     * lambda is composed.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The base group uses the root path "Text/". With four swatches, including Disabled,
            // it is the largest group in this sheet.
            PreviewColorsHeader("Text/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.primary,
                    name = "Primary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.secondary,
                    name = "Secondary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.tertiary,
                    name = "Tertiary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.disabled,
                    name = "Disabled"
                )
            }
            // Highlight tokens are named by role: Title, Action and KeyInfo. The label strings are
            // typed separately from the token names, so renaming a token leaves its label
            // unchanged.
            PreviewColorsHeader("Text/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.title,
                    name = "Title"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.action,
                    name = "Action"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.keyInfo,
                    name = "KeyInfo"
                )
            }
            PreviewColorsHeader("Text/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.status.warning,
                    name = "Warning"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.status.danger,
                    name = "Danger"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.status.confirmation,
                    name = "Confirmation"
                )
            }
            // Opposite reuses the Primary, Secondary and Tertiary labels of the base row but reads
            // its colors from text.opposite. It has no Disabled entry.
            PreviewColorsHeader("Text/Opposite/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.primary,
                    name = "Primary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.secondary,
                    name = "Secondary"
                )
                PreviewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.tertiary,
                    name = "Tertiary"
                )
            }
        }
    }
}
