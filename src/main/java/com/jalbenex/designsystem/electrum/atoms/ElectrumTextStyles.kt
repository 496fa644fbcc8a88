/*
 * Defines the sp font sizes and the factories that turn a size into TextStyle values, then
 * assembles the full ElectrumTypography in createTypography. createTextStyle builds one style.
 * createTextStyleWeight calls it three times to get a regular, semiBold and bold set.
 * createTypography uses such sets for the legend-to-link roles and builds the heading and title
 * roles by hand. ElectrumTypographyPreview opens ElectrumTheme(false) first and then calls
 * ElectrumTextStyleWeightPreview, which reads theme tokens without opening a theme of its own.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * ElectrumTextStyles - Typography scale for Electrum Design System
 *
 * Provides text styles with weight variations (regular, semiBold, bold)
 * for font sizes from 10sp to 38sp.
 */
public object ElectrumTextStyles {
    // Font sizes
    public val fontSize10: TextUnit = 10.sp
    public val fontSize12: TextUnit = 12.sp
    public val fontSize14: TextUnit = 14.sp
    public val fontSize16: TextUnit = 16.sp
    public val fontSize18: TextUnit = 18.sp
    public val fontSize20: TextUnit = 20.sp
    public val fontSize22: TextUnit = 22.sp
    public val fontSize24: TextUnit = 24.sp
    /**
     * Same value as fontSize24 but kept as a separate token: createTypography uses this one only
     * as headLine1's size and fontSize24 only as summaryText's line height, so changing one leaves
     * the other role unchanged.
     */
    public val fontSize24Heading: TextUnit = 24.sp
    public val fontSize32: TextUnit = 32.sp
    public val fontSize34: TextUnit = 34.sp
    public val fontSize38: TextUnit = 38.sp

    /**
     * Creates a text style with specified size and weight
     */
    public fun createTextStyle(
        size: TextUnit,
        weight: FontWeight,
        fontFamily: FontFamily = ElectrumFonts.proximaNovaFamily
    ): TextStyle {
        // Only size, weight and family are set, so every other TextStyle property, line height
        // included, stays at its default; roles that need a line height build their TextStyle
        // directly in createTypography.
        return TextStyle(
            fontSize = size,
            fontWeight = weight,
            fontFamily = fontFamily
        )
    }

    /**
     * Creates a complete text style weight set for a given size
     */
    public fun createTextStyleWeight(size: TextUnit): ElectrumTextStyleWeight {
        // The three styles differ only in weight and all use the default Proxima Nova family,
        // since no family is passed; for example 16.sp yields Normal, SemiBold and Bold styles,
        // each at 16.sp.
        return ElectrumTextStyleWeight(
            regular = createTextStyle(size, FontWeight.Normal),
            semiBold = createTextStyle(size, FontWeight.SemiBold),
            bold = createTextStyle(size, FontWeight.Bold)
        )
    }
}

/**
 * Shows one weight set as a labelled block. The caller must already be inside ElectrumTheme,
 * because the header and row colors, spacing and header style come from it.
 */
@Composable
fun ElectrumTextStyleWeightPreview(
    text: String,
    styleWeight: ElectrumTextStyleWeight,
) {
    Column {
        // The header uses the headLine2 role rather than the set being shown, and its vertical
        // padding separates one block from the next.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = ElectrumTheme.spacers.m),
            color = ElectrumTheme.colors.palette.black,
            style = ElectrumTheme.typography.headLine2,
        )
        // The sample rows append the weight name to the label, so "Body" renders "Body / Regular",
        // then SemiBold and Bold, each in grey500 with the matching style from the set.
        Text(
            text = "$text / Regular",
            color = ElectrumTheme.colors.palette.grey500,
            style = styleWeight.regular,
        )
        Text(
            text = "$text / SemiBold",
            color = ElectrumTheme.colors.palette.grey500,
            style = styleWeight.semiBold,
        )
        Text(
            text = "$text / Bold",
            color = ElectrumTheme.colors.palette.grey500,
            style = styleWeight.bold,
        )
    }
}

/**
 * Renders every typography role on a single canvas: first the six weight sets, then the
 * single-style roles.
 */
@Preview
@Composable
fun ElectrumTypographyPreview() {
    // The theme is opened before any ElectrumTheme token is read in the content below.
    ElectrumTheme(false) {
        // Full width plus the z0 highlight background gives the samples one backdrop across the
        // preview.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(ElectrumTheme.colors.background.highlight.z0),
        ) {
            ElectrumTextStyleWeightPreview(
                text = "Legend",
                styleWeight = ElectrumTheme.typography.legend,
            )
            ElectrumTextStyleWeightPreview(
                text = "Tiny",
                styleWeight = ElectrumTheme.typography.tiny,
            )
            ElectrumTextStyleWeightPreview(
                text = "Small",
                styleWeight = ElectrumTheme.typography.small,
            )
            ElectrumTextStyleWeightPreview(
                text = "Body",
                styleWeight = ElectrumTheme.typography.body,
            )
            ElectrumTextStyleWeightPreview(
                text = "Big",
                styleWeight = ElectrumTheme.typography.big,
            )
            // Link is built from the same 16.sp as body, so its three styles currently match
            // body's; the block shows them as separate tokens.
            ElectrumTextStyleWeightPreview(
                text = "Link",
                styleWeight = ElectrumTheme.typography.link,
            )
            // The single-style roles are centered in a column that fills the space left below the
            // weight blocks, with spacers.m top padding between samples.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // summaryText is the one Proxima Nova single style; the remaining samples use the
                // Degular family.
                Text(
                    text = "Section SemiBold sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.summaryText,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "Degular body sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.degularBody,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "HeadLine2 sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.headLine2,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "HeadLine1 sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.headLine1,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "large title sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.largeTitle,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "extra large title sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.extraLargeTitle,
                )
                Text(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                    text = "Double XL title sample",
                    color = ElectrumTheme.colors.palette.grey500,
                    style = ElectrumTheme.typography.doubleXLTitle,
                )
            }
        }
    }
}

/**
 * Builds the complete typography. Legend, tiny, small, body, big and link each get a regular,
 * semiBold and bold set at 10, 12, 14, 16, 18 and 16 sp. The other seven roles are single
 * Normal-weight TextStyles.
 */
fun createTypography(): ElectrumTypography {
    // createTextStyleWeight is declared inside ElectrumTextStyles, so it needs that scope
    return with(ElectrumTextStyles) {
        // Line heights are set only on some single styles. summaryText is 22.sp with a 24.sp line
        // height, which adds 2.sp. The large, extra large and double XL titles use a line height
        // equal to their size: 32/32, 34/34 and 38/38. degularBody, headLine2 and headLine1 leave
        // the line height at its default. The Degular roles are sized 16, 20 and 24 sp.
        ElectrumTypography(
            legend = createTextStyleWeight(ElectrumTextStyles.fontSize10),
            tiny = createTextStyleWeight(ElectrumTextStyles.fontSize12),
            small = createTextStyleWeight(ElectrumTextStyles.fontSize14),
            body = createTextStyleWeight(ElectrumTextStyles.fontSize16),
            big = createTextStyleWeight(ElectrumTextStyles.fontSize18),
            link = createTextStyleWeight(ElectrumTextStyles.fontSize16),
            summaryText =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize22,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.proximaNovaFamily,
                    lineHeight = ElectrumTextStyles.fontSize24,
                ),
            degularBody =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize16,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                ),
            headLine2 =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize20,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                ),
            headLine1 =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize24Heading,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                ),
            largeTitle =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize32,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                    lineHeight = ElectrumTextStyles.fontSize32,
                ),
            extraLargeTitle =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize34,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                    lineHeight = ElectrumTextStyles.fontSize34,
                ),
            doubleXLTitle =
                TextStyle(
                    fontSize = ElectrumTextStyles.fontSize38,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ElectrumFonts.degularFamily,
                    lineHeight = ElectrumTextStyles.fontSize38,
                ),
        )
    }
}
