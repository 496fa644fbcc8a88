package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * ElectrumTextColors - Text-specific color tokens for Electrum Design System
 */

@Immutable
public data class ElectrumTextColors(
    public val primary: Color,
    public val secondary: Color,
    public val tertiary: Color,
    public val quaternary: Color,
    public val disabled: Color,

    // Highlight colors
    public val highlight: ElectrumTextHighlightColors,

    // Status and opposite colors
    public val status: ElectrumTextStatusColors,
    public val opposite: ElectrumTextOppositeColors
)
