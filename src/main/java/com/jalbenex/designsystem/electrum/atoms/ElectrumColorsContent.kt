/*
 * Renders a preview sheet of the theme's text colors as a padded column of sections. Each section
 * is a header string followed by a row of labelled swatches read from the matching
 * ElectrumTheme.colors.text group when composed. Drawing of headers and items is left to
 * PreviewColorsHeader and PreviewComponentItem, so this object only fixes which colors appear,
 * their labels and their order.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumColorsContent {

    val content = @Composable {
        Column(Modifier.padding(ElectrumTheme.spacers.m)) {
            PreviewColorsHeader("Text/")
            // The header ends in a slash, so the header plus an item name reads as the token's
            // full path, for example Text/ plus Primary gives Text/Primary.
            Row {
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
            PreviewColorsHeader("Text/Highlight/")
            Row {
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
            // The status group holds three members (warning, danger and confirmation), each shown
            // under its own label.
            PreviewColorsHeader("Text/Status/")
            Row {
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
            // This section reuses the Primary, Secondary and Tertiary labels from the first
            // section, so only the Text/Opposite/ header tells these swatches apart from those in
            // the first row.
            PreviewColorsHeader("Text/Opposite/")
            Row {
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
