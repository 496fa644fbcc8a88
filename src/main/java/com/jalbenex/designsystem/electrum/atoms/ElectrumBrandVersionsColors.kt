/*
 * Holds three brand version colors in one immutable value that Compose compares by equality.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBrandVersionsColors(
    val green: Color,
    val black: Color,
    val blackGradientEnd: Color,
)
