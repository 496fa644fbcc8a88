/*
 * Bundles four opposite background colors into one immutable value with generated equality and
 * copy().
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundOppositeColors(
    val z0: Color,
    val z1: Color,
    val z2: Color,
    val z3: Color,
)
