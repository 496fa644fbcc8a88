/*
 * Groups the background color palettes by role. The @Immutable annotation lets Compose treat
 * instances as stable and skip work when an equal palette is passed again.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundColors(
    val neutral: ElectrumBackgroundNeutralColors,
    val transparent: Color,
    val highlight: ElectrumBackgroundHighlightColors,
    val status: ElectrumBackgroundStatusColors,
    val opposite: ElectrumBackgroundOppositeColors,
    val pressed: ElectrumBackgroundPressedColors
)
