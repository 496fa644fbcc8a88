/*
 * Bundles three highlight background colors into one immutable value that Compose compares by
 * equality.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundHighlightColors(
    val z0: Color,
    val z1: Color,
    val z2: Color,
)
