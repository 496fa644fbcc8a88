/*
 * Holds three color lists; data-class equality compares them element by element, so both order and
 * length matter.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBlorangeColors(
    val z0: List<Color>,
    val z1: List<Color>,
    val z2: List<Color>,
)
