/*
 * Groups the three highlight text colors (title, action, key info) nested inside
 * ElectrumTextColors.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class ElectrumTextHighlightColors(
    public val title: Color,
    public val action: Color,
    public val keyInfo: Color
)
