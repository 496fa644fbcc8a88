/*
 * Pairs the pressed-state background colors for danger and warning in one immutable value.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundPressedColors(
    val danger: Color,
    val warning: Color,
)
