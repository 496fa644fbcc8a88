/*
 * Holds one composable lambda that renders a sample of each Electrum text style in a top-aligned,
 * start-aligned column. The first five styles go through ElectrumTextStyleWeightPreview. A
 * "Degular" heading follows, then the remaining styles as plain Text in the primary text color.
 * Every label builds its point size from an ElectrumTextStyles font size constant, not from the
 * style it shows. Changing a style's size therefore does not update its label; the matching
 * constant has to change as well.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsElectrumTextStyles {
    val textStylesContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The size is printed from TextUnit.value cut to an Int. A value of 10.0 gives "Legend
            // (10sp)", while a fractional value such as 10.5 would also print as 10.
            ElectrumTextStyleWeightPreview(
                "Legend (${ElectrumTextStyles.fontSize10.value.toInt()}sp)",
                ElectrumTheme.typography.legend
            )
            ElectrumTextStyleWeightPreview(
                "Tiny (${ElectrumTextStyles.fontSize12.value.toInt()}sp)",
                ElectrumTheme.typography.tiny
            )
            ElectrumTextStyleWeightPreview(
                "Small (${ElectrumTextStyles.fontSize14.value.toInt()}sp)",
                ElectrumTheme.typography.small
            )
            ElectrumTextStyleWeightPreview(
                "Body (${ElectrumTextStyles.fontSize16.value.toInt()}sp)",
                ElectrumTheme.typography.body
            )
            ElectrumTextStyleWeightPreview(
                "Big (${ElectrumTextStyles.fontSize18.value.toInt()}sp)",
                ElectrumTheme.typography.big
            )
            // This section heading separates the Degular samples from the ones above. It uses
            // headLine2 in the secondary color, and its vertical s padding sets it apart from the
            // sample rows.
            Text("Degular",
                modifier = Modifier.padding(vertical = ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.headLine2
            )

            // From here on, each sample is drawn with Text directly in the primary color instead
            // of through the weight preview.
            Text(
                text = "Body (${ElectrumTextStyles.fontSize16.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.degularBody
            )
            Text(
                text = "Headline 2 (${ElectrumTextStyles.fontSize20.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.headLine2
            )
            // This label reads fontSize24Heading rather than a plain 24 constant, so it follows
            // whichever constant that name holds.
            Text(
                text = "Headline 1 (${ElectrumTextStyles.fontSize24Heading.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.headLine1
            )
            Text(
                text = "LargeTitle (${ElectrumTextStyles.fontSize32.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.largeTitle
            )
            Text(
                text = "extraLargeTitle (${ElectrumTextStyles.fontSize34.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.extraLargeTitle
            )
            Text(
                text = "doubleXLTitle (${ElectrumTextStyles.fontSize38.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.doubleXLTitle
            )
            // The samples are not ordered by size: this 22sp entry comes after the 38sp one.
            Text(
                text = "summaryText (${ElectrumTextStyles.fontSize22.value.toInt()}sp)",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.summaryText
            )
        }
    }
}
