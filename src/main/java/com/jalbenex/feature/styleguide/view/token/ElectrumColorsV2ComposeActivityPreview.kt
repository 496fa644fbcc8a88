/*
 * Builds a scrollable style-guide page of ElectrumTheme color tokens, stored in colorsPreview as a
 * Composable lambda that takes the caller's Modifier. Tokens are grouped under path-like headers
 * whose segments follow the property chain read beneath them. For example, "Text/Highlight/" with
 * the label "KeyInfo" shows colors.text.highlight.keyInfo. Each header is followed by one or two
 * Rows of items. Plain tokens go to PreviewComponentItem as a single color, while the Blorange and
 * Double brand groups go to PreviewComponentGradientItem through its colors parameter.
 */
package com.jalbenex.feature.styleguide.view.token

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.atoms.PreviewColorsHeader
import com.jalbenex.designsystem.electrum.atoms.PreviewComponentGradientItem
import com.jalbenex.designsystem.electrum.atoms.PreviewComponentItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The caller's modifier is applied first, outside the scroll, so the caller controls size and
 * placement. Because background comes after verticalScroll, it paints the scrolled content rather
 * than just the viewport, so it runs the full length of the page. The color is neutral z1, the
 * same token shown as the Z1 swatch under Background/Neutral/, so that swatch sits on a matching
 * backdrop.
 */
val colorsPreview = @Composable { modifier: Modifier ->
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(ElectrumTheme.colors.background.neutral.z1)
    ) {
        // Padding sits inside the scrolling column, so the m spacer margin scrolls along with the
        // swatches instead of staying fixed at the viewport edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(ElectrumTheme.spacers.m)
        ) {

            // No Spacer separates a header from the Row above it. Spacers appear only between two
            // Rows of the same group.
            PreviewColorsHeader("Text/")
            // A Row holds at most three items. Text/ has five tokens, so they split three and two
            // across this Row and the one after the s Spacer. Background/Neutral/ splits its six
            // as three and three, and Background/Opposite/ splits its four as three and one.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Primary",
                    color = ElectrumTheme.colors.text.primary
                )
                PreviewComponentItem(
                    name = "Secondary",
                    color = ElectrumTheme.colors.text.secondary
                )
                PreviewComponentItem(
                    name = "Tertiary",
                    color = ElectrumTheme.colors.text.tertiary
                )
            }
            // Vertical gap between the two Rows of one group, taken from the s spacer token. It is
            // not used between groups.
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Quaternary",
                    color = ElectrumTheme.colors.text.quaternary
                )
                PreviewComponentItem(
                    name = "Disabled",
                    color = ElectrumTheme.colors.text.disabled
                )
            }

            // Label plus header path is the only way a token is identified on screen. The item
            // receives nothing but the name string and the color value.
            PreviewColorsHeader("Text/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Title",
                    color = ElectrumTheme.colors.text.highlight.title
                )
                PreviewComponentItem(
                    name = "Action",
                    color = ElectrumTheme.colors.text.highlight.action
                )
                PreviewComponentItem(
                    name = "KeyInfo",
                    color = ElectrumTheme.colors.text.highlight.keyInfo
                )
            }

            // Status text colors are listed as warning, danger, confirmation. Background/Status/
            // below uses the same order, so the two groups line up column by column.
            PreviewColorsHeader("Text/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Warning",
                    color = ElectrumTheme.colors.text.status.warning
                )
                PreviewComponentItem(
                    name = "Danger",
                    color = ElectrumTheme.colors.text.status.danger
                )
                PreviewComponentItem(
                    name = "Confirmation",
                    color = ElectrumTheme.colors.text.status.confirmation
                )
            }

            // Opposite text colors reuse the Primary/Secondary/Tertiary labels of Text/, so only
            // the header tells the two groups apart on screen.
            PreviewColorsHeader("Text/Opposite/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Primary",
                    color = ElectrumTheme.colors.text.opposite.primary
                )
                PreviewComponentItem(
                    name = "Secondary",
                    color = ElectrumTheme.colors.text.opposite.secondary
                )
                PreviewComponentItem(
                    name = "Tertiary",
                    color = ElectrumTheme.colors.text.opposite.tertiary
                )
            }

            // Neutral backgrounds run Z0 to Z5 in order, three per Row. Z1 here is the same token
            // as the page background.
            PreviewColorsHeader("Background/Neutral/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Z0",
                    color = ElectrumTheme.colors.background.neutral.z0
                )
                PreviewComponentItem(
                    name = "Z1",
                    color = ElectrumTheme.colors.background.neutral.z1
                )
                PreviewComponentItem(
                    name = "Z2",
                    color = ElectrumTheme.colors.background.neutral.z2
                )
            }
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Z3",
                    color = ElectrumTheme.colors.background.neutral.z3
                )
                PreviewComponentItem(
                    name = "Z4",
                    color = ElectrumTheme.colors.background.neutral.z4
                )
                PreviewComponentItem(
                    name = "Z5",
                    color = ElectrumTheme.colors.background.neutral.z5
                )
            }

            // Highlight backgrounds have only Z0 to Z2, so they fit in one Row without a Spacer.
            PreviewColorsHeader("Background/Highlight/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Z0",
                    color = ElectrumTheme.colors.background.highlight.z0
                )
                PreviewComponentItem(
                    name = "Z1",
                    color = ElectrumTheme.colors.background.highlight.z1
                )
                PreviewComponentItem(
                    name = "Z2",
                    color = ElectrumTheme.colors.background.highlight.z2
                )
            }

            PreviewColorsHeader("Background/Status/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Warning",
                    color = ElectrumTheme.colors.background.status.warning
                )
                PreviewComponentItem(
                    name = "Danger",
                    color = ElectrumTheme.colors.background.status.danger
                )
                PreviewComponentItem(
                    name = "Confirmation",
                    color = ElectrumTheme.colors.background.status.confirmation
                )
            }

            // Opposite backgrounds have four levels, so Z3 ends up alone in a second Row after the
            // s Spacer.
            PreviewColorsHeader("Background/Opposite/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Z0",
                    color = ElectrumTheme.colors.background.opposite.z0
                )
                PreviewComponentItem(
                    name = "Z1",
                    color = ElectrumTheme.colors.background.opposite.z1
                )
                PreviewComponentItem(
                    name = "Z2",
                    color = ElectrumTheme.colors.background.opposite.z2
                )
            }
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Z3",
                    color = ElectrumTheme.colors.background.opposite.z3
                )
            }

            // Only danger and warning are read for the pressed group, and they appear danger
            // first. This is the reverse of the Status groups, so these columns do not line up
            // with Background/Status/.
            PreviewColorsHeader("Background/Pressed/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Danger",
                    color = ElectrumTheme.colors.background.pressed.danger
                )
                PreviewComponentItem(
                    name = "Warning",
                    color = ElectrumTheme.colors.background.pressed.warning
                )
            }

            // The single item in this group is fed brand.primary. Its label repeats the header's
            // last segment instead of the property name, so searching the code for the label text
            // will not lead to the property.
            PreviewColorsHeader("Brand/Lydia/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Lydia",
                    color = ElectrumTheme.colors.brand.primary
                )
            }

            PreviewColorsHeader("Brand/Blorange/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Blorange levels go to PreviewComponentGradientItem through its colors parameter.
                // Each token value is handed over as is rather than as a single color.
                PreviewComponentGradientItem(
                    name = "Z0",
                    colors = ElectrumTheme.colors.brand.blorange.z0
                )
                PreviewComponentGradientItem(
                    name = "Z1",
                    colors = ElectrumTheme.colors.brand.blorange.z1
                )
                PreviewComponentGradientItem(
                    name = "Z2",
                    colors = ElectrumTheme.colors.brand.blorange.z2
                )
            }

            PreviewColorsHeader("Brand/Double/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Double group also uses the gradient item. Its labels Blue, Black and Green
                // match the properties blue, black and green.
                PreviewComponentGradientItem(
                    name = "Blue",
                    colors = ElectrumTheme.colors.brand.double.blue
                )
                PreviewComponentGradientItem(
                    name = "Black",
                    colors = ElectrumTheme.colors.brand.double.black
                )
                PreviewComponentGradientItem(
                    name = "Green",
                    colors = ElectrumTheme.colors.brand.double.green
                )
            }

            // Versions tokens go to the plain single-color item, although one of them,
            // blackGradientEnd, carries "gradient" in its name. Its label, BGradientEnd, differs
            // from that property name.
            PreviewColorsHeader("Brand/Versions/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Green",
                    color = ElectrumTheme.colors.brand.versions.green
                )
                PreviewComponentItem(
                    name = "Black",
                    color = ElectrumTheme.colors.brand.versions.black
                )
                PreviewComponentItem(
                    name = "BGradientEnd",
                    color = ElectrumTheme.colors.brand.versions.blackGradientEnd
                )
            }

            // Pure black and white close the page. No Spacer follows them, so the inner column's m
            // padding is the only space below them.
            PreviewColorsHeader("Brand/Pure/")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PreviewComponentItem(
                    name = "Pure Black",
                    color = ElectrumTheme.colors.brand.pure.black
                )
                PreviewComponentItem(
                    name = "Pure White",
                    color = ElectrumTheme.colors.brand.pure.white
                )
            }
        }
    }
}
