package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumColorsContent {

    /**
     * Previews the text color tokens with one header and one Row per group under
     * ElectrumTheme.colors.text. Items are listed by hand, so a new token appears only once an
     * item is added here.
     */
    val content = @Composable {
        Column(Modifier.padding(ElectrumTheme.spacers.m)) {
            // Header strings end in "/" as path prefixes, and nested groups extend them; for
            // example "Text/Highlight/" stands for text.highlight, whose items are labelled by the
            // last property name.
            previewColorsHeader("Text/")
            Row {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.primary,
                    label = "Primary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.secondary,
                    label = "Secondary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.tertiary,
                    label = "Tertiary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.disabled,
                    label = "Disabled"
                )
            }
            previewColorsHeader("Text/Highlight/")
            Row {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.title,
                    label = "Title"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.action,
                    label = "Action"
                )
                // The label keeps the property's casing, "KeyInfo" for keyInfo, rather than a
                // spaced name.
                previewComponentItem(
                    color = ElectrumTheme.colors.text.highlight.keyInfo,
                    label = "KeyInfo"
                )
            }
            previewColorsHeader("Text/Status/")
            Row {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.warning,
                    label = "Warning"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.danger,
                    label = "Danger"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.status.confirmation,
                    label = "Confirmation"
                )
            }
            // This group reuses the top group's Primary, Secondary and Tertiary labels, but has no
            // Disabled item.
            previewColorsHeader("Text/Opposite/")
            Row {
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.primary,
                    label = "Primary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.secondary,
                    label = "Secondary"
                )
                previewComponentItem(
                    color = ElectrumTheme.colors.text.opposite.tertiary,
                    label = "Tertiary"
                )
            }
        }
    }
}
