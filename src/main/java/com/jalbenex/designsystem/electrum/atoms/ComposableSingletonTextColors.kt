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
 * Preview grid of every text colour token. The object is private, so only code in this file can
 * reach it.
 */
private object ComposableSingletonTextColors {
    /**
     * A val in an object is initialised once, so every composition reuses this same lambda
     * instance.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each header names the token path under ElectrumTheme.colors, ending in a slash. The
            // row below it shows that group in declaration order.
            previewColorsHeader("Text/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Titles are fixed strings, not read from the tokens, so renaming a token property
                // leaves its label unchanged.
                previewComponentItem(
                    color = ElectrumTheme.colors.text.primary,
                    title = "Primary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.secondary,
                    title = "Secondary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.tertiary,
                    title = "Tertiary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.disabled,
                    title = "Disabled"
                )
            }
            // Highlight has three tokens, one fewer than the base text row above.
            previewColorsHeader("Text/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.title,
                    title = "Title"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.action,
                    title = "Action"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.keyInfo,
                    title = "KeyInfo"
                )
            }
            previewColorsHeader("Text/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.warning,
                    title = "Warning"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.danger,
                    title = "Danger"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.confirmation,
                    title = "Confirmation"
                )
            }
            // These titles repeat those of the first row; only this header tells the Opposite
            // tokens apart from the base ones.
            previewColorsHeader("Text/Opposite/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.primary,
                    title = "Primary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.secondary,
                    title = "Secondary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.tertiary,
                    title = "Tertiary"
                )
            }
        }
    }
}
