/*
 * Bundles a theme's text styles: six roles hold an ElectrumTextStyleWeight and seven hold a single
 * TextStyle.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class ElectrumTypography(
    val legend: ElectrumTextStyleWeight,
    val tiny: ElectrumTextStyleWeight,
    val small: ElectrumTextStyleWeight,
    val body: ElectrumTextStyleWeight,
    val big: ElectrumTextStyleWeight,
    val link: ElectrumTextStyleWeight,
    val summaryText: TextStyle,
    val degularBody: TextStyle,
    val headLine2: TextStyle,
    val headLine1: TextStyle,
    val largeTitle: TextStyle,
    val extraLargeTitle: TextStyle,
    val doubleXLTitle: TextStyle,
)
