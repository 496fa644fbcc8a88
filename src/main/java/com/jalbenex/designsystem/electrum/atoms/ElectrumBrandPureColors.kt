package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Pure brand anchors. */
@Immutable
data class ElectrumBrandPureColors(
    val black: Color,
    val white: Color,
)
