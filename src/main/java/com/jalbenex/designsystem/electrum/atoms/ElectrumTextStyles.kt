package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * ElectrumTextStyles - Typography scale for Electrum Design System
 *
 * Provides text styles with weight variations (regular, semiBold, bold)
 * for font sizes from 10sp to 38sp.
 */
@StabilityInferred(parameters = 0)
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
     * Equals fontSize24 but is a separate token, so changing one leaves the other unchanged.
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
        // Only size, weight and family are set; other attributes, such as line height, keep
        // TextStyle defaults.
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
        // Always uses the default font family; for example, 16.sp gives Normal, SemiBold and Bold
        // styles at 16.sp.
        return ElectrumTextStyleWeight(
            regular = createTextStyle(size, FontWeight.Normal),
            semiBold = createTextStyle(size, FontWeight.SemiBold),
            bold = createTextStyle(size, FontWeight.Bold)
        )
    }
}
